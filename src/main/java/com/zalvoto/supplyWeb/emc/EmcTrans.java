/*
 * Bundles a category bean, its display bean, several event and parameter view beans, a raw
 * collection and a raw map into one object. It has public fields and no methods. Each field starts
 * null, or false for hasContactInfo, until a caller assigns it, so readers must check for null.
 */
package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.dao.emc.EmcEventPgBuyerTolpcViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgBuyerViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgSuppTolpcViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgSuppViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventProdGrpTolnoViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventViewBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatDisplayBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcParamPgBuyerViewBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcParamPgSuppViewBean;

import java.util.Collection;
import java.util.HashMap;

public class EmcTrans {

	public EvEmcCatBean emcCatBean = null;
	public EvEmcCatDisplayBean emcCatDisplayBean = null;
	/**
	 * Raw Collection that shares its name with the EmcTransType class, but the compiler fixes no
	 * element type, so readers must cast each element.
	 */
	public Collection EmcTransType = null;
	public EmcEventPgBuyerViewBean pgEventBuyerViewBean = null;
	public EmcEventPgSuppViewBean pgEventSuppViewBean = null;
	public EmcEventViewBean eventViewBean = null;
	public EmcEventProdGrpTolnoViewBean prodGrpTolnoViewBean = null;
	public EmcEventPgBuyerTolpcViewBean pgBuyerTolpcViewBean = null;
	public EmcEventPgSuppTolpcViewBean pgSuppTolpcViewBean = null;
	public EvEmcParamPgBuyerViewBean paramPgBuyerViewBean = null;
	public EvEmcParamPgSuppViewBean paramPgSuppViewBean = null;
	/**
	 * Raw HashMap, so neither key nor value type is checked and every get needs a cast.
	 */
	public HashMap params = null;
	public boolean hasContactInfo = false;
}
