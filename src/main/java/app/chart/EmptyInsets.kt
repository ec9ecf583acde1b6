package app.chart

/** A chart inset holder that starts with nothing set. */
class EmptyInsets
