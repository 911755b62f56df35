/*
 * Decides whether the current user may reach the records named by up to three input ids. It loads
 * rows from a security view filtered by the user's contact id. pgTolId, emcTransTypeId and
 * pgHeaderId each narrow the filter when present and not -1. If at least one id was given, an
 * empty result refuses access, and a lookup failure refuses access too.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class EvEmcTransTypSecurityCheck extends SecurityCheckCommand {

	    public EvEmcTransTypSecurityCheck(HashMap input, User user, Connection con) {
	        super(input, user, con);
	    }

	    public boolean execute() {
	    	// Starts as allowed; only the two failure paths below clear it.
	    	boolean isProper = true;
	        EvEmcTransTypSecurityViewFilterBean filterBean = new EvEmcTransTypSecurityViewFilterBean();

	        // Every load is scoped to the user's contact id, whatever other ids are given.
	        filterBean.setEzUserContactId(new Long(getUser().getEzUserContactBean().getEzUserContactId()));
	        
	        Long pgTolId = this.getPgTolId();
	        Long emcTransTypeId = this.getEmcId();
	        Long pgHeadId = this.getPgHeadId();
	        // Set when any id narrows the filter. With none given, a successful load returns true.
	        boolean idRequested = false;
	        
	        // -1 is treated as no id, like null.
	        if (pgTolId != null && pgTolId.longValue() != -1) {
	        	filterBean.setEvPgToleranceId(pgTolId);
	        	idRequested = true;
	        } 
	        if (emcTransTypeId != null && emcTransTypeId.longValue() != -1) {
	        	filterBean.setEvEmcTransTypeId(emcTransTypeId);
	        	idRequested = true;
	        } 
	        if (pgHeadId != null && pgHeadId.longValue() != -1) {
	        	filterBean.setPgHeaderId(pgHeadId);
	        	idRequested = true;
	        } 

	        try {
	            Collection serCol = EvDaoFactory.getEvEmcTransTypSecurityViewDao(getUser())
	                .filterLoad(filterBean, getConn());
	            Debug.println(Debug.INFO, "Security check need to be implemented " + serCol.size());
	            // An empty result fails only when an id was requested, meaning none of the user's
	            // rows match it.
	            if (idRequested && (serCol == null || serCol.isEmpty())) {
	                Debug.println(Debug.WARNING,
	                              "Some body try to hack the system ");
	                isProper = false;
	            }
	        } catch (ItemNotFoundException INFE) {
	            Debug.println(Debug.WARNING,
	                          "Some body try to hack the system ");
	            isProper = false;
	        }

	        return isProper;
	    }

	    public Long getPgHeadId(){
	    	return ArrayUtil.getLongId("pgHeaderId", getInput());
	    }

	    public Long getEmcId(){
	    	return ArrayUtil.getLongId("emcTransTypeId", getInput());
	    }

		/**
		 * @return Returns the pgTolId.
		 */
		public Long getPgTolId() {
			// Returns whatever ArrayUtil.getLongId yields for pgTolId.
			Long pgTolId = null;
	    	if (ArrayUtil.getLongId("pgTolId", getInput()) != null) {
	    		pgTolId = ArrayUtil.getLongId("pgTolId", getInput());
	    	}
	    	else if (ArrayUtil.getLongId("pgTolId", getInput()) != null) {
	    		pgTolId = ArrayUtil.getLongId("pgTolId", getInput());
	    	}
	    	return pgTolId;
		}

	}
