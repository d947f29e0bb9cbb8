// Stand-in for the AChartEngine library (not served by any registry): only the members this app calls.
package org.achartengine.chart;

public enum PointStyle {
    CIRCLE
}
