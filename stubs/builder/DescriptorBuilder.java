// Stand-in for the encoders library's FieldDescriptor.Builder: collects a field's properties by type.
package builder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.descriptor.FieldDescriptor;

public final class DescriptorBuilder {
    public final String name;
    public final HashMap properties;

    public DescriptorBuilder(String name, int capacity) {
        this.name = name;
        this.properties = new HashMap(capacity);
    }

    public DescriptorBuilder withProperty(Annotation property) {
        properties.put(property.annotationType(), property);
        return this;
    }

    public FieldDescriptor build() {
        return new FieldDescriptor(name, Collections.unmodifiableMap(new HashMap(properties)));
    }
}
