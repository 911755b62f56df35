package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;

import java.io.Serializable;
import java.util.Collection;

/**
 * A Demand with its RlSchedule and Requirements.
 */
public class Release implements Serializable {

	  public Release() {
		    rlDemandBean = null;
		    rlScheduleBean = null;
		    requirements = null;
		    buyerCharsBean = null;
	}

	  /**
	   * All fields are public and may be null; callers fill them as needed.
	   */
	  public RlDemandBean rlDemandBean = null;
	  public RlScheduleBean rlScheduleBean = null;

	  /** The requirements that are associated with the RlDemand. */
	  public Collection requirements = null;
	  public EzBuyerCharsBean buyerCharsBean = null;

}
