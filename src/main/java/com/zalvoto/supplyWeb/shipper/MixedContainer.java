package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.dao.sc.ScMasterMixBean;
import java.util.Collection;

/**
 * A mixed master container holding the containers of several parts.
 */
public class MixedContainer implements java.io.Serializable {

	public ScMasterMixBean masterMixBean;
	public Collection detailContainer;
}
