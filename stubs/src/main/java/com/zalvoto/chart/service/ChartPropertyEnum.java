// Stand-in for outside code (com.zalvoto.chart.service.ChartPropertyEnum), written from this project's callers; see the class comment.
package com.zalvoto.chart.service;

/**
 * Stand-in for the chart service's text properties (outside code, not part of this project):
 * which title of a chart ChartPropertyUtil.setChartProperty sets. Compared by identity.
 */
public class ChartPropertyEnum {

    public static final ChartPropertyEnum CHART_TITLE = new ChartPropertyEnum(1, "CHART_TITLE");
    public static final ChartPropertyEnum X_AXIS_TITLE = new ChartPropertyEnum(2, "X_AXIS_TITLE");
    public static final ChartPropertyEnum Y_AXIS_TITLE = new ChartPropertyEnum(3, "Y_AXIS_TITLE");

    private int id;
    private String name;

    private ChartPropertyEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String toString() {
        return name;
    }
}
