/*
 * Pairs a field name with a map of properties and compares descriptors by both. withName uses an
 * empty map, and builderFor returns a DescriptorBuilder for the name. Because equals and hashCode
 * use both fields, two descriptors with the same name but different properties are distinct keys
 * in a hash set.
 */
package app.descriptor;

import builder.DescriptorBuilder;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  /**
   * Stored as given, so later changes to the caller's map show through and change equals and
   * hashCode.
   */
  public final Map properties;

  /**
   * Creates a new descriptor for a field.
   *
   * @param name The name of the field.
   * @param properties A map of the field properties.
   */
  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Creates a field descriptor with no properties.
   *
   * @param name The field name.
   */
  public static FieldDescriptor withName(String name) {
    // Collections.emptyMap() equals any other empty map, so this descriptor equals new
    // FieldDescriptor(name, new HashMap()).
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  /** Returns a builder for the field descriptor. */
  public static DescriptorBuilder builderFor(String name) {
    return new DescriptorBuilder(name, 2);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) o;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    int result = name.hashCode();
    // Equal descriptors give equal hashes, because both parts come from the fields that equals
    // compares.
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Only the property values are printed, without their keys.
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}
