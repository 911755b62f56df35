/*
 * Contract returned by AbstractFactory.getFactory, either as BaseFactory or as the configured
 * class. It supplies a resource bundle per locale and the metrics and shipper-history managers.
 */
package com.branerix.supplyWeb.factory.base;

import com.zalvoto.supplyWeb.metrics.manager.IMetricsReceiptManager;
import com.zalvoto.supplyWeb.shipper.manager.IShipperHistoryManager;
import com.zalvoto.supplyWeb.util.AbstractUpdatableResourceBundle;

import java.util.Locale;

public interface IFactory {

	public AbstractUpdatableResourceBundle getUpdatableResourceBundle(Locale locale);

	public IMetricsReceiptManager getMetricsReceiptManager();

	public IShipperHistoryManager getShipperHistoryManager();
}
