/*
 * Declares an empty class in this package, with no members.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class ManualBarCodeExportProcessor {
}
