/*
 * Carries no settings: the builder only constructs an empty style for handing to TemplateView.
 */
package acr.browser.lightning.natipe

/**
 * The look a TemplateView gives its ad; the builder's defaults are the only style used.
 */
class NativeTemplateStyle private constructor() {
    class Builder {
        fun build() = NativeTemplateStyle()
    }
}
