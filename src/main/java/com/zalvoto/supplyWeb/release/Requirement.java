/*
 * Serializable holder that pairs a requirement row with its type and frequency enums, flex data, a
 * note, and two quantities, the summed fulfillment and the due quantity. All fields are public and
 * are filled in by the caller after construction.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.model.swEnum.RequirementFrequencyEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;

import java.io.Serializable;
import java.util.Collection;

public class Requirement implements Serializable {

	  /** Use either this initializer or the one below.. */
	  public Requirement () {
	    rlRequirementBean = null;
	    reqTypeEnum = null;
	    reqFreqEnum = null;
	    flexData = null;
	    note = null;
	    sumFulfillmentQty = 0.0d;
	    dueQty = 0.0d;
	  }

	  /** Use either this initializer or the one above. */
	  public Requirement (RlRequirementBean rlRequirementBean) {
	    // Only the bean is assigned here; the other fields keep their declared defaults of null
	    // and 0.
	    this.rlRequirementBean = rlRequirementBean;
	  }

	  public RlRequirementBean rlRequirementBean = null;
	  public RequirementTypeEnum reqTypeEnum = null;
	  public RequirementFrequencyEnum reqFreqEnum = null;
	  public Collection flexData = null;
	  public Note note = null;
	  public double sumFulfillmentQty = 0;
	  public double dueQty = 0;

}
