// Stand-in for outside code (com.zalvoto.chart.service.ChartTypeEnum), written from this project's callers; see the class comment.
package com.zalvoto.chart.service;

/**
 * Stand-in for the chart service's chart types (outside code, not part of this project).
 * ChartPropertyUtil stores getId() on the ChartPropertyBean.
 */
public class ChartTypeEnum {

    public static final ChartTypeEnum BAR = new ChartTypeEnum(1, "BAR");
    public static final ChartTypeEnum STACKEDBAR = new ChartTypeEnum(2, "STACKEDBAR");
    public static final ChartTypeEnum LINE = new ChartTypeEnum(3, "LINE");
    public static final ChartTypeEnum PIE = new ChartTypeEnum(4, "PIE");

    private int id;
    private String name;

    private ChartTypeEnum(int id, String name) {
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
