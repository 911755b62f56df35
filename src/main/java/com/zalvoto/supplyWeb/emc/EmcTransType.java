/*
 * Pairs a type bean and its display bean with a flag and a raw collection; fields stay null or
 * false until assigned.
 */
package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayBean;

import java.util.Collection;

public class EmcTransType {

	public EvEmcTransTypeBean transTypeBean = null;
	public EvEmcTransTypeDisplayBean emcTransTypeDisplay = null;
	public boolean isToleranceOrPgSetUp = false;
	public Collection toleranceBeanList = null;
}
