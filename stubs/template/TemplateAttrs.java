// Stand-in for the native ad templates' styleable: TemplateView with its template layout attribute.
package template;

import com.telravio.lockimagevideo.R;

public final class TemplateAttrs {
    public static final int[] TEMPLATE_VIEW = R.styleable.TemplateView;
}
