// Stand-in for outside code (com.zalvoto.chart.service.ChartPropertyBean), written from this project's callers; see the class comment.
package com.zalvoto.chart.service;

import java.io.Serializable;

/**
 * Stand-in for the chart service's chart settings (outside code, not part of this project):
 * size, type, legend, labels, font and titles of one chart, as ChartPropertyUtil fills them
 * from a resource bundle.
 */
public class ChartPropertyBean implements Serializable {

    private int width;
    private int height;
    private int chartTypeId;
    private int legendPosition;
    private Boolean horizontalPlotYn;
    private Boolean legendYn;
    private Boolean verticalLabelsYn;
    private Boolean showAllTicksYn;
    private int fontSize;
    private String fontName;
    private String chartTitle;
    private String xAxisTitle;
    private String yAxisTitle;

    public ChartPropertyBean(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public int getChartTypeId() { return chartTypeId; }
    public void setChartTypeId(int chartTypeId) { this.chartTypeId = chartTypeId; }

    public int getLegendPosition() { return legendPosition; }
    public void setLegendPosition(int legendPosition) { this.legendPosition = legendPosition; }

    public Boolean getHorizontalPlotYn() { return horizontalPlotYn; }
    public void setHorizontalPlotYn(Boolean horizontalPlotYn) { this.horizontalPlotYn = horizontalPlotYn; }

    public Boolean getLegendYn() { return legendYn; }
    public void setLegendYn(Boolean legendYn) { this.legendYn = legendYn; }

    public Boolean getVerticalLabelsYn() { return verticalLabelsYn; }
    public void setVerticalLabelsYn(Boolean verticalLabelsYn) { this.verticalLabelsYn = verticalLabelsYn; }

    public Boolean getShowAllTicksYn() { return showAllTicksYn; }
    public void setShowAllTicksYn(Boolean showAllTicksYn) { this.showAllTicksYn = showAllTicksYn; }

    public int getFontSize() { return fontSize; }
    public void setFontSize(int fontSize) { this.fontSize = fontSize; }

    public String getFontName() { return fontName; }
    public void setFontName(String fontName) { this.fontName = fontName; }

    public String getChartTitle() { return chartTitle; }
    public void setChartTitle(String chartTitle) { this.chartTitle = chartTitle; }

    public String getXAxisTitle() { return xAxisTitle; }
    public void setXAxisTitle(String xAxisTitle) { this.xAxisTitle = xAxisTitle; }

    public String getYAxisTitle() { return yAxisTitle; }
    public void setYAxisTitle(String yAxisTitle) { this.yAxisTitle = yAxisTitle; }
}
