package com.zalvoto.supplyWeb.util;

import java.util.Properties;

/**The ImageLocationUtil is a utility class.  Its job is to provide 
 * the locations of the logo(s) used by the application.  
 * 
 *  The local file location is the serverRootDirectory property concatenated with
 *  the customLogoDir property.
 *  
 *  The reports location is the reportDir property concatenated with the
 *  reportLogoDir property.
 */
public class ImageLocationUtil {

  static String customLogoDir;
  static String reportLogoDir;

	/** Initializes the logo locations from application properties.
	 * 
	 * @param prop  Environment specific properties for the logo file and report locations.
	 */
	public static void init(Properties prop) {
		// the directory for custom logos
		customLogoDir = (new StringBuffer().append(prop.getProperty("serverRootDirectory")).append(prop.getProperty("customLogoDir")).toString());
		// the location for report logos
		reportLogoDir = (new StringBuffer().append(prop.getProperty("reportDir")).append(prop.getProperty("reportLogoDir")).toString());
	}

	/** Accessor for the custom logo file location.
	 * 
	 * @return the custom logo directory
	 */
	public String getCustomLogoDir() {
		return customLogoDir;
	}
  /** Accessor for the report logo location.
   * 
   * @return the report logo location
   */
  public String getReportLogoDir() {
    return reportLogoDir;
  }
}
