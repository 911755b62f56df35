/*
 * Builds ChartPropertyBean instances from localized resources. loadChartPropertyBean reads size,
 * flags, font, chart type and legend position from a standard ResourceBundle chosen by name and
 * locale. setChartProperty fills in one title or axis label on an existing bean from the
 * application's UpdatableResourceBundle, and returns that same bean so the two calls can be
 * chained.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.chart.service.ChartPropertyBean;
import com.zalvoto.chart.service.ChartPropertyEnum;
import com.zalvoto.chart.service.ChartTypeEnum;
import com.zalvoto.chart.service.LegendPositionEnum;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Utility used to retrieve the charting properties from a resource bundle.
 */
public class ChartPropertyUtil {

  /**
   * ResourceBundle.getBundle falls back through the locale's parent bundles to the base bundle and
   * throws MissingResourceException when none exists for the name.
   */
  private static ResourceBundle loadResourceBundle(String resourceBundleName,
                                              Locale locale) {
    ResourceBundle bundle = ResourceBundle.getBundle(resourceBundleName, locale);
    return bundle;
  }

  public static ChartPropertyBean loadChartPropertyBean(String resourceBundleName,
                                                        Locale locale) {
    Debug.println(Debug.INFO,
                  "Tomcat-ChartPropertyUtil.loadChartPropertyBean(): resourceBundleName="
                    + resourceBundleName + " locale=" + locale);

    // Every key read here is required: a missing key makes getString throw
    // MissingResourceException, and ChartWidth, ChartHeight or FontSize values that are not plain
    // integers make parseInt throw NumberFormatException, so no partial bean is returned.
    ResourceBundle bundle = loadResourceBundle(resourceBundleName, locale);
    ChartPropertyBean chartPropertyBean = new ChartPropertyBean(Integer.parseInt(bundle.getString("ChartWidth")),
                                                                Integer.parseInt(bundle.getString("ChartHeight")));
    // Boolean.valueOf is true only for "true" in any case; "yes", "1" or a misspelling turns the
    // flag off rather than failing.
    chartPropertyBean.setHorizontalPlotYn(Boolean.valueOf(bundle.getString("HorizontalPlot")));
    chartPropertyBean.setLegendYn(Boolean.valueOf(bundle.getString("Legend")));
    chartPropertyBean.setVerticalLabelsYn(Boolean.valueOf(bundle.getString("VerticalLabels")));
    chartPropertyBean.setShowAllTicksYn(Boolean.valueOf(bundle.getString("TicksAll")));
    chartPropertyBean.setFontSize(Integer.parseInt(bundle.getString("FontSize")));
    chartPropertyBean.setFontName(bundle.getString("FontName"));
    
    Debug.println(Debug.INFO,
        "Tomcat-ChartPropertyUtil.loadChartPropertyBean(): font name=" + chartPropertyBean.getFontName());
    
    String chartType = bundle.getString("ChartType");

    Debug.println(Debug.INFO, "Tomcat-ChartPropertyUtil.loadChartPropertyBean(): chart type="
                  + chartType);

    // Matching ignores case, so "Line" selects LINE; any other value means no chart type id is set
    // here, and no error is raised.
    if (chartType.equalsIgnoreCase("STACKEDBAR")) {
      chartPropertyBean.setChartTypeId(ChartTypeEnum.STACKEDBAR.getId());
    } else if (chartType.equalsIgnoreCase("BAR")) {
      chartPropertyBean.setChartTypeId(ChartTypeEnum.BAR.getId());
    } else if (chartType.equalsIgnoreCase("LINE")) {
      chartPropertyBean.setChartTypeId(ChartTypeEnum.LINE.getId());
    } else if (chartType.equalsIgnoreCase("PIE")) {
      chartPropertyBean.setChartTypeId(ChartTypeEnum.PIE.getId());
    }

    String legendPosition = bundle.getString("LegendPosition");

    // Legend position follows the same rule: LEFT, RIGHT, TOP or BOTTOM in any case, anything else
    // skips the setter.
    if (legendPosition.equalsIgnoreCase("LEFT")) {
      chartPropertyBean.setLegendPosition(LegendPositionEnum.LEFT.getId());
    } else if (legendPosition.equalsIgnoreCase("RIGHT")) {
      chartPropertyBean.setLegendPosition(LegendPositionEnum.RIGHT.getId());
    } else if (legendPosition.equalsIgnoreCase("TOP")) {
      chartPropertyBean.setLegendPosition(LegendPositionEnum.TOP.getId());
    } else if (legendPosition.equalsIgnoreCase("BOTTOM")) {
      chartPropertyBean.setLegendPosition(LegendPositionEnum.BOTTOM.getId());
    }

    return chartPropertyBean;
  }

  /**
   * Sets the chart title/axis label on the bean, looked up from the resource bundle specified by
   * the label name and resource bundle name.
   * 
   * @param chartPropertyBean ChartPropertyBean
   * @param chartPropertyEnum ChartPropertyEnum
   * @param labelName String
   * @param resourceBundleName String
   * @param locale Locale
   * @return ChartPropertyBean
   */
  public static ChartPropertyBean setChartProperty(ChartPropertyBean chartPropertyBean,
                                                   ChartPropertyEnum chartPropertyEnum,
                                                   String labelName, String resourceBundleName,
                                                   Locale locale) {
    // Unlike loadChartPropertyBean, text here comes from UpdatableResourceBundle for the locale,
    // looked up by bundle name and label.
    UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(locale);
    // The lookup key is always lower case, so a labelName of "Total Sales" is looked up as "total
    // sales".
    labelName = labelName.toLowerCase();
   
    Debug.println(Debug.INFO, "Tomcat-ChartPropertyUtil.setChartProperty()");
    Debug.println(Debug.INFO, "resourceBundleName:  " + resourceBundleName + "   Label:  " + labelName + " UpdatableResourceBundle being used is:"+ urb.getMainTextNm());
    // Only the three title properties are handled; any other ChartPropertyEnum leaves the bean
    // untouched, and the bean is returned in every case.
    if (chartPropertyEnum == ChartPropertyEnum.X_AXIS_TITLE) {
      String translatedText = urb.getString(resourceBundleName, labelName);
      Debug.println(Debug.INFO,
          "Setting ChartProperty X_AXIS_TITLE  Label:" + labelName + " translated from URB: " + translatedText);
      chartPropertyBean.setXAxisTitle(translatedText);
    } else if (chartPropertyEnum == ChartPropertyEnum.Y_AXIS_TITLE) {
      String translatedText = urb.getString(resourceBundleName, labelName);
      Debug.println(Debug.INFO,
          "Setting ChartProperty Y_AXIS_TITLE  Label:" + labelName + " translated from URB: " + translatedText);
      chartPropertyBean.setYAxisTitle(translatedText);
    } else if (chartPropertyEnum == ChartPropertyEnum.CHART_TITLE) {
      String translatedText = urb.getString(resourceBundleName, labelName);
      Debug.println(Debug.INFO,
          "Setting ChartProperty CHART_TITLE  Label:" + labelName + " translated from URB: " + translatedText);
      chartPropertyBean.setChartTitle(translatedText);
    }

    return chartPropertyBean;
  }

}
