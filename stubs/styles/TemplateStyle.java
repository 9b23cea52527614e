// Stand-in for the native ad templates' NativeTemplateStyle: colours and typefaces of a template.
package styles;

public final class TemplateStyle {
}
