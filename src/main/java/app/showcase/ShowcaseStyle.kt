package app.showcase

/** The look of one intro showcase target (the intro-showcase library's role); its fields are not read here. */
class ShowcaseStyle
