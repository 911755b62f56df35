/*
 * Holds one row of the authorization-close view as a mutable value object: twenty-seven nullable
 * fields, filled either all at once through the long constructor or one by one through setters,
 * and read back through matching getters. The five-argument toXml turns the current field values
 * into an XML fragment built from BeanUtility helpers: a start tag, an optional block of key tags,
 * the data tags and an end tag. The shorter toXml overload, the no-argument toXml and toString all
 * funnel into that five-argument form. Identity for equals and hashCode rests on the authorization
 * id alone, so beans that differ in every other field still collapse into one entry of a hash set
 * when their ids match.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean implementation for the PF_CLOSE_AUTH_VIEW table.
 */
public class PfCloseAuthViewBean implements Exportable, Serializable {

    /**
     * View name exposed as a constant; nothing in this class reads it, so changing it affects only
     * outside callers.
     */
    public static final String tableName = "PF_CLOSE_AUTH_VIEW";

	// member variables
    protected Long    	PfAuthorizationId      = null;
    /**
     * Every field starts as null and no setter or constructor rejects null, so any of them may
     * stay null; XML output and equality below are written to cope with that.
     */
    protected Long    	EzBuyerSupplierId      = null;
    protected Long    	EzBuyerId              = null;
    protected Long    	RlDemandId             = null;
    protected Long    	EzFacilityId           = null;
    protected Long    	EzShipToId             = null;
    protected Long    	PtBuyerPartMstrId      = null;
    protected Long    	EzUserContactId        = null;
    protected Long    	PfReasonId             = null;
    protected String  	FacilityNm             = null;
    protected String  	ShipToNm               = null;
    protected String  	BuyerSupplierNm        = null;
    protected String  	BuyerPartNoTx          = null;
    protected String  	AetcIdTx               = null;
    protected String  	UserNm                 = null;
    /**
     * Costs are boxed Doubles, so an unknown cost (null) stays distinct from a cost of zero.
     */
    protected Double  	EstimatedCostNo        = null;
    protected Double  	ActualCostNo           = null;
    protected String  	StatusCd               = null;
    /**
     * The three EzDate fields are the only values that toXml formats with the requesting user
     * passed along.
     */
    protected EzDate   	CreateTs               = null;
    protected String  	AuthorizedByTx         = null;
    protected EzDate   	PublishTs              = null;
    protected String  	DockTx                 = null;
    protected EzDate   	RequiredTs             = null;
    /**
     * Boxed Boolean, so it has three states: true, false, and null for not set.
     */
    protected Boolean 	UseExistingReqYn       = null;
    /**
     * Although declared among the data fields, ScShipperHdrId and InCurrencyId are written by
     * toXml only in the key block, so they vanish when keys are excluded.
     */
    protected Long    	ScShipperHdrId         = null;
    protected String  	HdrStatusCd            = null;
    protected Long    	InCurrencyId           = null;
    
    // methods
    public PfCloseAuthViewBean() { }
    
    /**
     * Arguments are positional and many share the type Long or String, so the compiler will not
     * catch two of them swapped; the order here must match the assignments below one for one.
     */
    public PfCloseAuthViewBean(
		Long					PfAuthorizationId			,
		Long					EzBuyerSupplierId			,
		Long					EzBuyerId					,
		Long					RlDemandId					,
		Long					EzFacilityId				,
		Long					EzShipToId					,
		Long					PtBuyerPartMstrId			,
		Long					EzUserContactId				,
		Long					PfReasonId					,
		String					FacilityNm					,
		String					ShipToNm					,
		String					BuyerSupplierNm				,
		String					BuyerPartNoTx				,
		String					AetcIdTx					,
		String					UserNm						,
		Double					EstimatedCostNo				,
		Double					ActualCostNo				,
		String					StatusCd		   	        ,
		EzDate           	    CreateTs		        	,
		String					AuthorizedByTx				,
		EzDate           	    PublishTs		        	,
		String					DockTx						,
		EzDate           	    RequiredTs		        	,
		Boolean					UseExistingReqYn			,
		Long					ScShipperHdrId				,
		String					HdrStatusCd					,
		Long					InCurrencyId				
   	            ) {
    	// Plain reference assignment: the bean holds the caller's EzDate objects and other
    	// references as passed, with no copying or checks.
    	this.PfAuthorizationId			= PfAuthorizationId			;
    	this.EzBuyerSupplierId			= EzBuyerSupplierId			;
    	this.EzBuyerId					= EzBuyerId					;
    	this.RlDemandId					= RlDemandId				;
    	this.EzFacilityId				= EzFacilityId				;
    	this.EzShipToId					= EzShipToId				;
    	this.PtBuyerPartMstrId			= PtBuyerPartMstrId			;
    	this.EzUserContactId			= EzUserContactId			;
    	this.PfReasonId					= PfReasonId				;
    	this.FacilityNm					= FacilityNm				;
    	this.ShipToNm					= ShipToNm					;
    	this.BuyerSupplierNm			= BuyerSupplierNm			;
    	this.BuyerPartNoTx				= BuyerPartNoTx				;
    	this.AetcIdTx					= AetcIdTx					;
    	this.UserNm						= UserNm					;
    	this.EstimatedCostNo			= EstimatedCostNo			;
    	this.ActualCostNo				= ActualCostNo				;
    	this.StatusCd	            	= StatusCd		    		;
    	this.CreateTs					= CreateTs		    	    ;
    	this.AuthorizedByTx				= AuthorizedByTx			;
    	this.PublishTs					= PublishTs		    	    ;
    	this.DockTx						= DockTx					;
    	this.RequiredTs					= RequiredTs		        ;
    	this.UseExistingReqYn			= UseExistingReqYn			;
    	this.ScShipperHdrId				= ScShipperHdrId			;
    	this.HdrStatusCd				= HdrStatusCd				;
    	this.InCurrencyId				= InCurrencyId				;
    }
  
    // member accessor methods
    public Long    	    	getPfAuthorizationId()    	{ return PfAuthorizationId;   		}
    /**
     * Getters return the stored reference unchanged, including null.
     */
    public Long    	    	getEzBuyerSupplierId()    	{ return EzBuyerSupplierId;   		}
    public Long    	    	getEzBuyerId()    			{ return EzBuyerId;   				}
    public Long    	    	getRlDemandId()    			{ return RlDemandId;   				}
    public Long    	    	getEzFacilityId()    		{ return EzFacilityId;   			}
    public Long    	    	getEzShipToId()    			{ return EzShipToId;   				}
    public Long    	    	getPtBuyerPartMstrId()    	{ return PtBuyerPartMstrId;   		}
    public Long    	    	getEzUserContactId()    	{ return EzUserContactId;   		}
    public Long    	    	getPfReasonId()    			{ return PfReasonId;   				}
    public String   		getFacilityNm()    			{ return FacilityNm;   				}
    public String   		getShipToNm()    			{ return ShipToNm;   				}
    public String   		getBuyerSupplierNm()    	{ return BuyerSupplierNm;   		}
    public String  			getBuyerPartNoTx()     		{ return BuyerPartNoTx;  			}
    public String   		getAetcIdTx()    			{ return AetcIdTx;   				}
    public String  			getUserNm()      			{ return UserNm;     				}
    public Double  			getEstimatedCostNo()      	{ return EstimatedCostNo;   		}
    public Double  			getActualCostNo()      		{ return ActualCostNo;   			}
    public String  			getStatusCd()               { return StatusCd;           		}
    public EzDate   		getCreateTs()               { return CreateTs;                  }
    public String  			getAuthorizedByTx()         { return AuthorizedByTx;            }
    public EzDate   		getPublishTs()              { return PublishTs;                 }
    public String  			getDockTx()     			{ return DockTx;   					}
    public EzDate   		getRequiredTs()             { return RequiredTs;                }
    public Boolean 			getUseExistingReqYn()       { return UseExistingReqYn;           }
    public Long    	    	getScShipperHdrId()    		{ return ScShipperHdrId;   			}
    public String   		getHdrStatusCd()            { return HdrStatusCd;           	}
    public Long    	    	getInCurrencyId()    		{ return InCurrencyId;   			}

	// member modifier methods
    public void    	setPfAuthorizationId    (Long 			value)	{ PfAuthorizationId = value;    }
    /**
     * Setters accept any value, including null, and do nothing beyond storing it; no other field
     * is touched.
     */
    public void    	setEzBuyerSupplierId    (Long 			value)	{ EzBuyerSupplierId = value;    }
    public void    	setEzBuyerId    		(Long 			value)	{ EzBuyerId = value;    }
    public void    	setRlDemandId    		(Long 			value)	{ RlDemandId = value;    }
    public void    	setEzFacilityId    		(Long 			value)	{ EzFacilityId = value;    }
    public void    	setEzShipToId    		(Long 			value)	{ EzShipToId = value;    }
    public void    	setPtBuyerPartMstrId    (Long 			value)	{ PtBuyerPartMstrId = value;    }
    public void    	setEzUserContactId    	(Long 			value)	{ EzUserContactId = value;    }
    public void    	setPfReasonId    		(Long 			value)	{ PfReasonId = value;    }
    public void    	setFacilityNm    		(String 		value)	{ FacilityNm = value;    }
    public void    	setShipToNm    			(String 		value)	{ ShipToNm = value;    }
    public void    	setBuyerSupplierNm		(String 		value)	{ BuyerSupplierNm = value;    }
    public void    	setBuyerPartNoTx    	(String 		value)	{ BuyerPartNoTx = value;    }
    public void    	setAetcIdTx    			(String 		value)	{ AetcIdTx = value;    }
    public void    	setUserNm    			(String 		value)	{ UserNm = value;    }
    public void    	setEstimatedCostNo    	(Double 		value)	{ EstimatedCostNo = value;    }
    public void    	setActualCostNo    		(Double 		value)	{ ActualCostNo = value;    }
    public void     setStatusCd				(String 		value)	{ StatusCd = value;     	}
    public void     setCreateTs				(EzDate 		value)	{ CreateTs = value;     	}
    public void     setAuthorizedByTx		(String 		value)	{ AuthorizedByTx = value;   }
    public void     setPublishTs			(EzDate 		value)	{ PublishTs = value;     	}
    public void     setDockTx	    		(String 		value)	{ DockTx = value;    		}
    public void     setRequiredTs			(EzDate 		value)	{ RequiredTs = value;       }
    public void     setUseExistingReqYn		(Boolean 		value)	{ UseExistingReqYn = value; }
    public void     setScShipperHdrId		(Long 			value)	{ ScShipperHdrId = value;   }
    public void     setHdrStatusCd			(String 		value)	{ HdrStatusCd = value;      }
    public void     setInCurrencyId			(Long 			value)	{ InCurrencyId = value;     }
    
   /**
     * Builds an XML representation of the bean values.
     *
     * @param strTag        XML tag name.
     * @param strId         XML tag id.
     * @param strDescr      XML tag description
     * @param bInclKeys     flag for key inclusion (id's).
     * @param user          user requesting this XML.
     * @return              XML representation based on the bean attributes.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        // Everything is appended to one buffer in a fixed order, so the tag order in the output
        // follows the order of the calls below.
        StringBuffer sb = new StringBuffer();
        
        // tag prefix
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        // id tags
        if (bInclKeys) {
        	// Key block, written only when bInclKeys is true; with false, all eleven id tags are
        	// skipped and the output starts directly with FACILITY_NM.
        	sb.append(BeanUtility.createDataTag("PF_AUTHORIZATION_ID"		, getPfAuthorizationId()   	));
        	sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID"		, getEzBuyerSupplierId()   	));
        	sb.append(BeanUtility.createDataTag("EZ_BUYER_ID"				, getEzBuyerId()   			));
        	sb.append(BeanUtility.createDataTag("RL_DEMAND_ID"				, getRlDemandId()   		));
        	sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID"			, getEzFacilityId()   		));
        	sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID"				, getEzShipToId()   		));
        	sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID" 	, getPtBuyerPartMstrId()	));
        	sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID" 		, getEzUserContactId()		));
        	sb.append(BeanUtility.createDataTag("PF_REASON_ID" 				, getPfReasonId()			));
        	// These two ids come last in the key block, after PF_REASON_ID, even though their
        	// fields sit further down in the field list.
        	sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID" 		, getScShipperHdrId()		));
        	sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID" 			, getInCurrencyId()			));
        }
      
        // data tags
        sb.append(BeanUtility.createDataTag("FACILITY_NM"		, getFacilityNm()   		));
        // Data tags are always written, whatever bInclKeys is, in this order, ending with
        // HDR_STATUS_CD.
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM"		, getShipToNm()   			));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM"	, getBuyerSupplierNm()		));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX"	, getBuyerPartNoTx()		));
        sb.append(BeanUtility.createDataTag("AETC_ID_TX"		, getAetcIdTx()    			));
        sb.append(BeanUtility.createDataTag("USER_NM"			, getUserNm()      			));
        sb.append(BeanUtility.createDataTag("ESTIMATED_COST_NO"	, getEstimatedCostNo()		));
        sb.append(BeanUtility.createDataTag("ACTUAL_COST_NO"	, getActualCostNo()			));
        sb.append(BeanUtility.createDataTag("STATUS_CD"         , getStatusCd()      		));
        // CREATE_TS, PUBLISH_TS and REQUIRED_TS use the createDataTag overload that also takes the
        // user, unlike every other tag here.
        sb.append(BeanUtility.createDataTag("CREATE_TS"         , getCreateTs(), user     	));
        sb.append(BeanUtility.createDataTag("AUTHORIZED_BY_TX"  , getAuthorizedByTx()      	));
        sb.append(BeanUtility.createDataTag("PUBLISH_TS"        , getPublishTs(), user 		));
        sb.append(BeanUtility.createDataTag("DOCK_TX"			, getDockTx()     			));
        sb.append(BeanUtility.createDataTag("REQUIRED_TS"       , getRequiredTs(), user 	));
        sb.append(BeanUtility.createDataTag("USE_EXISTING_REQ_YN", getUseExistingReqYn()   	));
        sb.append(BeanUtility.createDataTag("HDR_STATUS_CD"     , getHdrStatusCd()      	));
        
        // tag suffix
        sb.append(BeanUtility.createXmlEndTag(strTag));
        
        // The end tag uses only strTag, while the start tag above also received strId and
        // strDescr.
        return sb.toString();
    }

    /**
     * Gets this object in XML representation.
     *
     * @return      XML representation.
     */
    public String toXml() {
        // Shortcut with no tag name, id or description, keys included and no user, so the date
        // tags are built with a null user.
        return toXml(null, null, null, true, null);
    }

    /**
     * Gets this object in filtered XML representation.
     *
     * @param strTag        XML tag name.
     * @param bInclKeys     flag for key inclusion (id's).
     * @param user          user requesting this XML.
     * @return              XML representation based on the bean attributes.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        // Same as the full form with id and description left null; the caller still chooses the
        // tag name, key inclusion and user.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * String form is the complete XML, key block included, so anything that prints the bean, such
     * as a log line, shows all ids and values.
     */
    public String toString() {
        return toXml();
    }
    
    
	// beans of the same class with the same authorization id count as equal
	public boolean equals(Object obj) {
		// Only the authorization id is compared, so two beans with different authorization ids
		// are not equal.
		if (obj == null) return false;
		// Compares class names rather than Class objects; a subclass has a different name and
		// does not count as equal.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		// Matching names alone do not rule out a same-named class from another class loader; this
		// check keeps the cast below from throwing ClassCastException.
		if (!(obj instanceof PfCloseAuthViewBean)) return false;

		// Reads the field directly rather than through the getter, so a subclass overriding
		// getPfAuthorizationId has no effect here.
		Long otherId = ((PfCloseAuthViewBean) obj).PfAuthorizationId;
		// Null-aware comparison: both ids null gives true, one null gives false, and otherwise
		// Long.equals compares values, so ids 42 and 42 in separate Long objects are equal where
		// == might not be.
		return PfAuthorizationId == null ? otherId == null : PfAuthorizationId.equals(otherId);
	}
	
	/**
	 * HashCodeBuilder is given the authorization id only; this matches equals, which compares
	 * beans of this class by that id, and keeps hashed collections consistent with it.
	 */
	public int hashCode() {
		// A null id is appended as a fixed value, so every bean without an authorization id gets
		// the same hash, which matches equals treating such beans as equal.
		return new HashCodeBuilder()
		.append(PfAuthorizationId)
		.toHashCode();
	}
}
