package app.chart.data

import app.chart.ForecastPoint

/** The entries of one chart, in x order. */
class ChartModel(val entries: List<ForecastPoint>)
