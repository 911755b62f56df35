// Stand-in for outside code (com.zalvoto.chart.service.LegendPositionEnum), written from this project's callers; see the class comment.
package com.zalvoto.chart.service;

/**
 * Stand-in for the chart service's legend positions (outside code, not part of this project).
 * ChartPropertyUtil stores getId() on the ChartPropertyBean.
 */
public class LegendPositionEnum {

    public static final LegendPositionEnum LEFT = new LegendPositionEnum(1, "LEFT");
    public static final LegendPositionEnum RIGHT = new LegendPositionEnum(2, "RIGHT");
    public static final LegendPositionEnum TOP = new LegendPositionEnum(3, "TOP");
    public static final LegendPositionEnum BOTTOM = new LegendPositionEnum(4, "BOTTOM");

    private int id;
    private String name;

    private LegendPositionEnum(int id, String name) {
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
