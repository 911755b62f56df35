package com.zalvoto.supplyWeb.po.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoStatusBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.po.AdjustmentVO;
import com.zalvoto.supplyWeb.po.DiscretePoDetailLineVO;
import com.zalvoto.supplyWeb.po.DiscretePoHeaderLineVO;
import com.zalvoto.supplyWeb.po.MsgTxtVO;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwCurrency;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class WebDiscretePOFacade {
    /**
     * Sorts purchase order detail lines. It handles both numeric and pseudo-numeric line
     * numbers, and schedules when they are present.
     *
     * @param origList - list of PoDetailBeans
     * @return a sorted collection of the detail list
     */
    public Collection sortLineItems( Collection origList ) {
    	Collection poDetailList = null;

    	// A single detail with a parent id is enough to send the whole list down the
    	// schedule-aware path. Otherwise every bean is treated as a line item and sorted only by
    	// line number.
    	if( areSchedulesInDetailList( origList ) ) {
    		poDetailList = sortByDetailsAndSchedules( origList );	
    	} else {
    		poDetailList = sortLinesByPseudoNumericOrder( origList );
    	}

    	return poDetailList;
    }

    /**
     * Best guessed heuristic method on how to sort po line items. It adds handling of schedules.
     * Otherwize, it is the same as sortLineItems().
     *
     *
     * @param detailList
     * @return collection of sorted PoDetailBeans
     */
    private Collection sortByDetailsAndSchedules( Collection detailList ) {
    	Collection newSortedDetailList = null;
    	HashMap lineHm = new HashMap( );
    	HashMap lineSchedsHM = new HashMap( );
    	PoDetailBean detailBean = null;
    	PoDetailBean lineItemBean = null;
    	Collection lineSchedsList = null;

    	/** First, pull out all the schedules and place them in a sub list for their line items. */
    	Iterator mainListIt = detailList.iterator( );
    	while( mainListIt.hasNext( ) ) {
    		detailBean = (PoDetailBean)mainListIt.next( );

    		/** If detail does not have a parent, then it is a line item bean. Put in Line HM. */
    		if( detailBean.getParentPoDetailId() == null ) {
    			// Line items are keyed by line number text, not by primary key. Two line items
    			// with the same line number text leave only the later one in the map.
    			lineHm.put( detailBean.getPoLineNoTx( ), detailBean );

    		/** Otherwize, it is a schedule. */
    		} else {

    			/** Retrieve the parent item from the line hm. */
    			lineItemBean = (PoDetailBean)lineHm.get( detailBean.getPoLineNoTx( ) );
    			// The parent is looked up in the map built so far, so it must come before its
    			// schedules in the input order. A schedule whose line item has not yet been seen
    			// is logged, skipped, and left out of the result.
    			if( lineItemBean == null ) {
    				Debug.println( Debug.WARNING, "sortByDetailsAndSchedules() Retrieving a sched from hashmap cannot find its parent line item PO Lin No=" + detailBean.getPoLineNoTx( ) + " poDetailId:" + detailBean.getPk( ) );
    				continue;

    			} else {

    				/** Retreive the Collection of schedules from the lineSchedsHM. */
    				lineSchedsList = (Collection)lineSchedsHM.get( lineItemBean.getPoLineNoTx( ) );
    				if( lineSchedsList == null ) {
    					// Each schedule list is an ArrayList on purpose. The schedule sorters cast
    					// their input to ArrayList, and sortSchedulesByPseudoNumericOrder removes
    					// from it through its iterator.
    					lineSchedsList = new ArrayList( );
    				}
    				lineSchedsList.add( detailBean );
    				lineSchedsHM.put( lineItemBean.getPoLineNoTx( ), lineSchedsList );
    			}
    		}
    	}

    	/** Sort the schedules within each line item. */
    	if( lineSchedsHM.size() > 0 ) {
    		// Each list in lineSchedsHM is replaced by its sorted version. This must finish before
    		// createNewLineItemSortedList reads the map.
    		sortSchedulesWithinLineItem( lineSchedsHM );
    	}

    	/** Get the collection of line items and sort them. */
    	Collection lineList = lineHm.values( );
    	Collection sortedLineList = null;

    	/** If there is more than one line item, then sort them. */
    	if( lineList.size( ) > 1 ) {
    		sortedLineList = sortLinesByPseudoNumericOrder( lineList );
    	} else {
    		sortedLineList = lineList;
    	}

    	/**
    	 * Now put together the sorted line items with their schedules and create
    	 * a new sorted list.
    	 */
    	newSortedDetailList = createNewLineItemSortedList( lineSchedsHM, sortedLineList );

    	return newSortedDetailList;
    }

    /**
     * Builds the output from the sorted line items, putting each line's sorted schedules right
     * after it. Schedules whose line item is missing from sortedLineList never appear. Example:
     * lines "2","1" with schedules of "1" at "2","1" produce 1, 1/1, 1/2, 2.
     */
    private Collection createNewLineItemSortedList( HashMap lineSchedsHM, Collection sortedLineList ) {
    	Collection newSortedList = new ArrayList( );
    	Collection scheduleList = null;
    	Iterator lineIt = sortedLineList.iterator( );
    	PoDetailBean lineBean = null;
    	PoDetailBean schedBean = null;

    	while( lineIt.hasNext( ) ) {
    		lineBean = (PoDetailBean)lineIt.next( );
    		newSortedList.add( lineBean );

    		scheduleList = (Collection)lineSchedsHM.get( lineBean.getPoLineNoTx( ) );
    		if( scheduleList != null ) {
    			Iterator schedIt = scheduleList.iterator( );
    			while( schedIt.hasNext( ) ) {
    				schedBean = (PoDetailBean)schedIt.next( );
    				newSortedList.add( schedBean );
    			}
    		}
    	}

    	return newSortedList;
    }

    /**
     * Stops at the first detail with a parent id. Returns false for an empty list.
     */
    private boolean areSchedulesInDetailList( Collection detailList ) {

        Iterator it = detailList.iterator( );
    	while( it.hasNext( ) ) {
    		PoDetailBean b = (PoDetailBean) it.next( );
    		if( b.getParentPoDetailId() != null ) {
    			return true;
    		}
    	}

    	return false;
    }

    /**
     * Will sort the list of schedules for the line item. Sorting will attempt to be done
     * numerically first. If a schedule number is non-numeric, then it will be placed at
     * the bottom of the sorted list.
     *
     * @param lineSchedsHM - HashMap of schedules keyed by line item no.
     *
     */
    private void sortSchedulesWithinLineItem( HashMap lineSchedsHM ) {
        // The loop puts values back only under keys that already exist. That is not a structural
        // change, so iterating the key set while calling put does not fail.
        Set keySet = lineSchedsHM.keySet();
        Collection lineSchedCollection = null;

        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            String poLineNo = (String)it.next();
            lineSchedCollection = (Collection)lineSchedsHM.get(poLineNo);

            /** Get a sorted list of schedules - sort them in pseudo numeric order. */
            Collection sortedSchedList = sortSchedulesByPseudoNumericOrder( lineSchedCollection );

            /** Place the sorted list back in the hashmap. */
            lineSchedsHM.put( poLineNo, sortedSchedList );
        }
    }

    /**
     * Will attempt to sort schedules numerically first. Any non-numeric schedule will
     * be saved on a separate list and then that separate list is appended to the list
     * of schedules that were sorted numerically.
     *
     *
     * @param unsortedList - collection of un-sorted schedules.
     * @return a sorted list.
     */
    private Collection sortSchedulesByPseudoNumericOrder( Collection unsortedList ) {
        // Splits schedules into numeric and non-numeric ones. Non-numeric ones go last, so the
        // result is numeric order, then case-insensitive alphabetical order.
        Collection alphaNumericList = new ArrayList();
        Iterator it = unsortedList.iterator();

        /** First - let's pull out all of the non-numeric schedules in the unsorted list. */
        PoDetailBean bean = null;

        while( it.hasNext() ) {
            bean = (PoDetailBean)it.next();

            try {
                // The parsed value is thrown away; only whether parsing succeeds matters. " 1" or
                // "1.0" fail to parse and count as non-numeric.
                Integer.parseInt(bean.getPoScheduleNoTx());
            } catch( NumberFormatException nfe ) {
                /** If it is non numeric - then add it to our non numeric list. */
                alphaNumericList.add(bean);

                /** Now - remove it from the iterator. */
                it.remove();
            }
        }

        /**
         * Now unsortedList contains all numeric schedules and the alphaNumericList contains
         * all non-numeric schedules.
         */
        Collection sortedNumericList = sortNumericSchedules( unsortedList );

        /** If our alphaNumericList has more than one value in it, then sort it. */
        if( alphaNumericList.size() > 1 ) {
            // A single non-numeric schedule needs no sorting and is appended below as it is.
            Collection sortedAlphaList = sortAlphaNumericSchedules( alphaNumericList );

            /** Once sorted, add our sorted alpha list to our sorted numeric list. */
            sortedNumericList.addAll( sortedAlphaList );

            /** If we have only 1 item in our list, then simply add it. */
        } else if( alphaNumericList.size() > 0 ) {
            sortedNumericList.addAll( alphaNumericList );
        }

        return sortedNumericList;
    }

    /**
     * All values in this collection are non-numeric purchase order schedules. They are
     * sorted alphabetically by schedule number, ignoring case.
     *
     * @param unsortedList - collection of PoDetailBeans.
     * @return a sorted collection of PoDetailBeans.
     */
    private Collection sortAlphaNumericSchedules( Collection unsortedList ) {
        // The cast requires an ArrayList. Collections.sort is stable, so schedule numbers that
        // differ only in case keep their input order.
        Collections.sort( (ArrayList)unsortedList, new Comparator() {
            public int compare( Object o1, Object o2 ) {

                PoDetailBean bean1 = (PoDetailBean)o1;
                PoDetailBean bean2 = (PoDetailBean)o2;

                // compareToIgnoreCase compares character by character. "10A" therefore sorts
                // before "9A", and "a" and "A" tie.
                return( bean1.getPoScheduleNoTx().compareToIgnoreCase( bean2.getPoScheduleNoTx() ) );
            }
        } );

        return unsortedList;
    }

    /**
     * Sorts purchase order schedules numerically by schedule number. A schedule number
     * that cannot be parsed counts as -1.
     *
     * @param unsortedList - Collection of PoDetailBeans.
     * @return - sorted collection of PoDetailBeans.
     */
    private Collection sortNumericSchedules( Collection unsortedList ) {
        // The cast requires an ArrayList. The list is sorted in place and returned.
        Collections.sort ( (ArrayList)unsortedList, new Comparator() {
            public int compare( Object o1, Object o2 ) {

                PoDetailBean bean1 = (PoDetailBean)o1;
                PoDetailBean bean2 = (PoDetailBean)o2;

                int schedNo1 = -1;
                try {
                    // Values that parse to the same int tie. For example "07" and "7" both give 7
                    // and keep their input order, because Collections.sort is stable.
                    schedNo1 = Integer.parseInt( bean1.getPoScheduleNoTx() );
                } catch( Exception e1 ) {
                    // Callers pass only schedules that already parsed, so in practice this
                    // fallback is never reached. If it were, unparseable values would sort first
                    // as -1.
                    schedNo1 = -1;
                }

                int schedNo2 = -1;
                try {
                    schedNo2 = Integer.parseInt( bean2.getPoScheduleNoTx() );
                } catch( Exception e2 ) {
                    schedNo2 = -1;
                }

                // The value is compared explicitly rather than by subtraction, so large positive
                // and negative ints cannot overflow the result.
                if( schedNo1 == schedNo2 ) {
                    return 0;
                } else if( schedNo1 > schedNo2 ) {
                    return 1;
                } else {
                    return -1;
                }
            }
        } );

        return unsortedList;
    }

    /**
     * Will sort all the data in the unsortedList to a pseudo-alpha numeric order. It
     * will sort the numeric lines as numerics first and then append the
     * non-numeric lines.
     *
     * @param unsortedList - a unsorted collection of PoDetailBeans.
     * @return a sorted list of PoDetailBeans.
     */
    private Collection sortLinesByPseudoNumericOrder( Collection unsortedList ) {
        // Line numbers are split into numeric and non-numeric ones. Numeric lines are sorted by
        // value, then non-numeric lines are appended in case-insensitive alphabetical order.
        // Example: "10","B","2","a" gives 2, 10, a, B.
        Collection alphaNumericList = new ArrayList();
        Collection numericList = new ArrayList();
        Iterator it = unsortedList.iterator();

        /** First - let's pull out all of the non-numeric lines in the unsorted list. */
        PoDetailBean bean = null;
        while( it.hasNext() ) {
            bean = (PoDetailBean)it.next();

            try {
                Integer.parseInt(bean.getPoLineNoTx());
                // Numeric lines are copied into a new ArrayList. The caller's collection therefore
                // does not have to be an ArrayList for sortNumericLines to cast it.
                numericList.add(bean);

            } catch( NumberFormatException nfe ) {
                /** If it is non numeric - then add it to our non numeric list. */
                alphaNumericList.add(bean);

                /** Now - remove it from the iterator. */
                it.remove();
            }
        }

        /**
         * Now numericList contains all numeric lines and the alphaNumericList contains
         * all non-numeric lines.
         */
        Collection sortedNumericList = null;

        // With zero or one numeric line, sorting is skipped. The non-numeric lines are still
        // appended to numericList below.
        if( numericList.size() > 1 ) {
            sortedNumericList = sortNumericLines( numericList );
        } else {
            sortedNumericList = numericList;
        }

        /** If our alphaNumericList has more than one value in it, then sort it. */
        if( alphaNumericList.size() > 1 ) {
            // A single non-numeric line needs no sorting and is appended below as it is.
            Collection sortedAlphaList = sortAlphaNumericLines( alphaNumericList );

            /** Once sorted, add our sorted alpha list to our sorted numeric list. */
            sortedNumericList.addAll( sortedAlphaList );

            /** If we have only 1 item in our list, then simply add it. */
        } else if( alphaNumericList.size() > 0 ) {
            sortedNumericList.addAll( alphaNumericList );
        }

        return sortedNumericList;
    }

    /**
     * All values in this collection are non-numeric purchase order lines. They are
     * sorted alphabetically by line number, ignoring case.
     *
     * @param unsortedList - collection of PoDetailBeans.
     * @return a sorted collection of PoDetailBeans.
     */
    private Collection sortAlphaNumericLines( Collection unsortedList ) {
        Collections.sort( (ArrayList)unsortedList, new Comparator() {
            public int compare( Object o1, Object o2 ) {

                PoDetailBean bean1 = (PoDetailBean)o1;
                PoDetailBean bean2  = (PoDetailBean)o2;

                // With the alphabetical order here, "AA" sorts before "B". This is plain string
                // order, not the A..Z, AA.. sequence.
                return( bean1.getPoLineNoTx().compareToIgnoreCase( bean2.getPoLineNoTx() ) );
            }
        } );

        return unsortedList;
    }

    /**
     * Sorts purchase order lines numerically by line number. A line number that cannot
     * be parsed counts as -1.
     *
     * @param unsortedList - Collection of PoDetailBeans.
     * @return - sorted collection of PoDetailBeans.
     */
    private Collection sortNumericLines( Collection unsortedList ) {
        // The cast requires an ArrayList, which sortLinesByPseudoNumericOrder always supplies.
        Collections.sort ( (ArrayList)unsortedList, new Comparator() {
            public int compare( Object o1, Object o2 ) {

                PoDetailBean bean1 = (PoDetailBean)o1;
                PoDetailBean bean2 = (PoDetailBean)o2;

                int schedNo1 = -1;
                try {
                    // Only numeric lines reach this point, so the -1 fallback does not affect the
                    // order. Equal parsed values such as "01" and "1" keep their input order.
                    schedNo1 = Integer.parseInt( bean1.getPoLineNoTx() );
                } catch( NumberFormatException nfe1 ) {
                    schedNo1 = -1;
                }

                int schedNo2 = -1;
                try {
                    schedNo2 = Integer.parseInt( bean2.getPoLineNoTx() );
                } catch( NumberFormatException nfe2 ) {
                    schedNo2 = -1;
                }

                // The value is compared explicitly instead of by subtraction, which avoids int
                // overflow.
                if( schedNo1 == schedNo2 ) {
                    return 0;
                } else if( schedNo1 > schedNo2 ) {
                    return 1;
                } else {
                    return -1;
                }
            }
        } );

        return unsortedList;
    }

    /**
     *
     * Will load up the PoSummary, that is, a collection holding one DiscretePoHeaderLineVO.
     *
     * @param user - the User object.
     * @param poHeaderId - PK of the PoHeaderBean.
     * @return - a collection with one member, of type DiscretePoHeaderLineVO.
     * @throws SupplyWebMessageException
     */
    public Collection loadPoSummary(
            User user,
            Long poHeaderId,
            Connection conn )
            throws SupplyWebMessageException {

        /** load the PoHeaderBean from the database. */
        PoHeaderBean poHeaderBean = getPoHeaderBean( poHeaderId, conn );

        /** Load the po header & supply relevant data. */
        DiscretePoHeaderLineVO discretePoHeaderLineVO = getDiscretePoHeaderInformation( poHeaderBean, conn, user );

        /** Add all subsequent level po detail beans - they will be added to discretePoHeaderLineVO*/
        addDiscretePoDetails( poHeaderId.longValue(), discretePoHeaderLineVO, conn );

        /**
         * Note - PoSummaryLineVOs are no where in sight. In the discrete world, all the po data is
         * stored in just 1 object - a DiscretePoHeaderLineVO. All the line item/quote data is
         * stored in DiscretePoDetailLineVOs.
         */
        Collection poList = new ArrayList();
        // The result always holds exactly one element. Callers that expect a list of summaries get
        // a single header VO that carries all the detail lines.
        poList.add(discretePoHeaderLineVO);

        // Both total and net amount are taken from the header's total cost. Header and detail
        // adjustments are not applied to either one.
        discretePoHeaderLineVO.setTotalAmount( poHeaderBean.getTotalCostAm() );
        discretePoHeaderLineVO.setNetAmount( poHeaderBean.getTotalCostAm() );

        return poList;
    }

    /**
     * Will load up a PoHeaderBean based off the poHeaderId.
     *
     * @param poHeaderId - long of the PoHeaderBean to load.
     * @param con - database connection to use.
     * @return - loaded up PoHeaderBean.
     * @throws SupplyWebMessageException
     */
    public PoHeaderBean getPoHeaderBean(
            long poHeaderId,
            Connection con )
            throws SupplyWebMessageException {
        try {
            // A header that is not found becomes SupplyWebMessageException 7002. Any other failure
            // passes through from the DAO.
            PoHeaderBean poHeaderBean = PoDaoFactory.getPoHeaderDao().load( poHeaderId, con );
            return poHeaderBean;

        } catch( ItemNotFoundException infe ) {
            throw new SupplyWebMessageException( 7002 );
        }
    }
    /**
     *
     * Loads up a full DiscretePoHeaderLineVO with all it's relevant po, sw, facility, facilitySupplier
     * EzBuyerSupplier, EzShipTo and data.
     *
     * @param user - User object.
     * @return a DiscretePoHeaderLineVO with all the data about supppliers, facilities, and shipTo filled in.
     * @throws SupplyWebMessageException
     */
    public DiscretePoHeaderLineVO getDiscretePoHeaderInformation(
            PoHeaderBean poHeaderBean,
            Connection con,
            User user )
            throws SupplyWebMessageException {

        // Only a buyer loads the buyer-supplier record through the facility-supplier link. Any
        // other user type uses the record already attached to the user.
        boolean isBuyer = user.getUserTypeEnum().equals( UserTypeEnum.BUYER );

        /** Retrieve the EzFacilitySupplierBean from the datastore */
        EzFacilitySupplierBean ezFacilitySupplierBean;
        try {
            // This is loaded first because the facility and the buyer-supplier lookups below both
            // depend on its ids.
            ezFacilitySupplierBean =
                EzDaoFactory.getEzFacilitySupplierDao( user ).load(
                        poHeaderBean.getEzFacilitySupplierId(),
                        con );
        } catch( ItemNotFoundException infe ) {
            throw new SupplyWebMessageException( 2012 );
        }

        /** Retrieve the EzFacilityBean from the datastore */
        EzFacilityBean ezFacilityBean;
        try {
            ezFacilityBean = EzDaoFactory.getEzFacilityDao( user ).load(
                    ezFacilitySupplierBean.getEzFacilityId(), con );
        } catch( ItemNotFoundException e ) {
            Debug.printStack( "Exception thought impossible, couldn't find the facility", e );
            // A missing facility or ship-to becomes the general message code 1. A missing
            // facility-supplier gives 2012, and a missing buyer-supplier gives 2006.
            throw new SupplyWebMessageException( 1 );
        }

        /** Retrieve the EzShipToBean from the datastore */
        EzShipToBean ezShipToBean;
        try {
            ezShipToBean = EzDaoFactory.getEzShipToDao( user ).load(
                    poHeaderBean.getEzShipToId(),
                    con );
        } catch( ItemNotFoundException e ) {
            Debug.printStack( "Exception thought impossible, couldn't find the ship to", e );
            throw new SupplyWebMessageException( 1 );
        }

        /**
         * Retrieve the EzBuyerSupplierBean from the datastore
         */
        EzBuyerSupplierBean buyerSupplierBean;
        if( isBuyer ) {
            try {
                // getEzBuyerSupplierId() is unboxed here, so a buyer's facility-supplier record
                // must have that id set.
                buyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao( user ).load(
                        ezFacilitySupplierBean.getEzBuyerSupplierId().longValue(),
                        con );
            } catch( ItemNotFoundException infe ) {
                throw new SupplyWebMessageException( 2006 );
            }
        } else {
            buyerSupplierBean = user.getEzBuyerSupplierBean();
        }

        /**
         * Load up the po note.
         */
        Collection poNoteLines = null;
        // The note is optional. A missing note, or missing note lines, leave poNoteLines null and
        // the header gets no message text.
        if( poHeaderBean.getEzNoteId() != null ) {
            try {
                EzNoteBean poNote = EzDaoFactory.getEzNoteDao().load( poHeaderBean.getEzNoteId(), con );
                EzNoteLineFilterBean filterBean = new EzNoteLineFilterBean( );
                filterBean.setEzNoteId( new Long( poNote.getPk() ) );
                poNoteLines = EzDaoFactory.getEzNoteLineDao( ).filterLoad( filterBean, con );

            } catch( ItemNotFoundException infe ) {
                Debug.println( Debug.INFO, "Couldn't find the note associated with the po" );
            }
        }

        Collection poHeaderAdjustmentBeanList = null;
        // load the header adjustment beans
        try
        {
            PoHeaderAdjustmentFilterBean poHeaderAdjustmentFilterBean = new PoHeaderAdjustmentFilterBean();
            poHeaderAdjustmentFilterBean.setPoHeaderId( new Long(poHeaderBean.getPk()));
            // A header with no adjustments is reported through ItemNotFoundException. In that case
            // the list stays null and no AdjustmentVOs are added.
            poHeaderAdjustmentBeanList =
                PoDaoFactory.getPoHeaderAdjustmentDao().filterLoad(poHeaderAdjustmentFilterBean, con);
        }
        catch( ItemNotFoundException infe )
        {
            Debug.println( Debug.INFO, "The po didn't have any adjustments" );
        }

        /** Get DiscretePoHeaderVO and complete the rest of it. */
        DiscretePoHeaderLineVO discretePoHeaderLineVO = getDiscretePoHeaderVO( poHeaderBean, buyerSupplierBean, ezFacilityBean, ezShipToBean );
        // This must be set before addDiscretePoDetails runs. addDiscretePoDetailLineVO reads
        // buyerSupplierBean.getPk() from the header VO to load each supplier part.
        discretePoHeaderLineVO.buyerSupplierBean = buyerSupplierBean;

        // add header adjustment if available--
        if( poHeaderAdjustmentBeanList != null )
        {
            Iterator it = poHeaderAdjustmentBeanList.iterator();
            while( it.hasNext( ) )
            {
                PoHeaderAdjustmentBean poHeaderAdjustmentBean = ( PoHeaderAdjustmentBean )it.next();
                AdjustmentVO adjustmentVO = new AdjustmentVO();
                adjustmentVO.setAdjustAm( poHeaderAdjustmentBean.getAdjustAm() );
                adjustmentVO.setAdjustCd( poHeaderAdjustmentBean.getAdjustCd() );
                adjustmentVO.setAdjustTx( poHeaderAdjustmentBean.getAdjustTx() );
                // Adjustments and note lines are added in the order the DAO returns them.
                discretePoHeaderLineVO.addAdjustmentVO( adjustmentVO );
            }
        }

        /**
         * Add note to the discretePoHeaderLineVO.
         */
        if( poNoteLines != null ) {
            Iterator noteIt = poNoteLines.iterator();

            while( noteIt.hasNext( ) ) {
                EzNoteLineBean ezNoteLineBean = (EzNoteLineBean)noteIt.next( );

                /** Create a MsgTxtVO from the note line. */
                MsgTxtVO msgTxtVO = new MsgTxtVO();
                msgTxtVO.setMsgTxt(ezNoteLineBean.getNoteTx() );
                discretePoHeaderLineVO.addMsgTxtVO( msgTxtVO );
            }
        }

        return discretePoHeaderLineVO;
    }

    /**
     * Will return a new DiscretePoHeaderVO with all of its picklist values filled in. All of the lookups
     * are assumed done and passed in to this method - just so their isn't any risk of a database lookup.
     *
     * @param poHeaderBean - PoHeaderBean to load VO from.
     * @param ezBuyerSupplierBean
     * @param ezFacilityBean
     * @param ezShipToBean
     * @return a DiscretePoHeaderLineVO
     */
    public DiscretePoHeaderLineVO getDiscretePoHeaderVO(
            PoHeaderBean poHeaderBean,
            EzBuyerSupplierBean ezBuyerSupplierBean,
            EzFacilityBean ezFacilityBean,
            EzShipToBean ezShipToBean ) {

        // Builds the VO from beans that have already been loaded and does no database lookup of
        // its own. All three lookup beans and getInCurrencyId() must be non-null.
        DiscretePoHeaderLineVO discretePoHeaderLineVO = new DiscretePoHeaderLineVO();

        /** Map the PK of the currency back to the currency code */
        discretePoHeaderLineVO.setCurrency(
                new SwCurrency( new Long( 0 ), poHeaderBean.getInCurrencyId().longValue() ).getCurrencyCd() );

        discretePoHeaderLineVO.setFacilityId( ezFacilityBean.getExFacilityIdTx() );
        discretePoHeaderLineVO.setFacilityDescription( ezFacilityBean.getFacilityNm() );
        discretePoHeaderLineVO.setShipToId( ezShipToBean.getExShipToIdTx() );
        discretePoHeaderLineVO.setShipToDescription( ezShipToBean.getShipToNm() );
        discretePoHeaderLineVO.setSupplierId( ezBuyerSupplierBean.getExSupplierIdTx() );
        discretePoHeaderLineVO.setSupplierDescription( ezBuyerSupplierBean.getBuyerSupplierNm() );
        discretePoHeaderLineVO.setReleaseNo( poHeaderBean.getReleaseTx() );
        discretePoHeaderLineVO.setPoNumber( poHeaderBean.getPoNoTx() );
        discretePoHeaderLineVO.setPoDate( poHeaderBean.getPoDt() );
        discretePoHeaderLineVO.setPoGenerationDate( poHeaderBean.getGenerationDt() );
        discretePoHeaderLineVO.setTaxExemptFlag( poHeaderBean.getTaxExemptYn() );
        discretePoHeaderLineVO.setDiscountRate( poHeaderBean.getDiscountRt() );
        discretePoHeaderLineVO.setTotalCost( poHeaderBean.getTotalCostAm() );
        discretePoHeaderLineVO.setDiscountDays( poHeaderBean.getDiscountDaysTx() );
        discretePoHeaderLineVO.setNetDays( poHeaderBean.getNetDaysTx() );
        discretePoHeaderLineVO.setPaymentMethod( poHeaderBean.getPaymentTx() );
        discretePoHeaderLineVO.setTaxId( poHeaderBean.getTaxIdTx() );
        discretePoHeaderLineVO.setTaxExemptId( poHeaderBean.getTaxExemptIdTx() );
        discretePoHeaderLineVO.setCountryTax( poHeaderBean.getTaxCountryRt() );
        discretePoHeaderLineVO.setStateTax( poHeaderBean.getTaxStProvRt() );
        discretePoHeaderLineVO.setCityTax( poHeaderBean.getTaxCityRt() );
        discretePoHeaderLineVO.setTestYn( poHeaderBean.getTestYn() );
        discretePoHeaderLineVO.setContactId( poHeaderBean.getContactNameTx() );
        discretePoHeaderLineVO.setContactName( poHeaderBean.getContactNameTx() );
        discretePoHeaderLineVO.setContactPhone( poHeaderBean.getContactPhoneTx() );
        discretePoHeaderLineVO.setContactEmail( poHeaderBean.getContactEmailTx() );
        discretePoHeaderLineVO.setContactFax( poHeaderBean.getContactFaxTx() );

        // Primary keys are boxed so the VO holds Long values.
        discretePoHeaderLineVO.setBuyerSupplierPK( new Long( ezBuyerSupplierBean.getPk() ) );
        discretePoHeaderLineVO.setFacilityPK( new Long( ezFacilityBean.getPk() ) );
        discretePoHeaderLineVO.setShiptoPK( new Long( ezShipToBean.getPk() ) );

        discretePoHeaderLineVO.addFfValues( poHeaderBean.getFlexFields() );

        return discretePoHeaderLineVO;
    }

    /**
     *
     * Will retrieve all of the detail po lines associated with the PoHeaderBean. If none
     * are found, it throws an error - at least 1 PoDetailBean must exist for this method.
     *
     * @param poHeaderId - the PK of the PoHeaderBean to load the detail lines for.
     * @param discretePoHeaderLineVO - add the detail lines for the PoHeaderBean to discretePoHeaderLineVO.
     * @param con - Database connection.
     * @throws SupplyWebMessageException
     */
    public void addDiscretePoDetails(
            long poHeaderId,
            DiscretePoHeaderLineVO discretePoHeaderLineVO,
            Connection con )
            throws SupplyWebMessageException {

        // Loads every detail row of the header, which covers line items and schedules. All of them
        // are sorted together and then turned into detail VOs in that order.
        PoDetailFilterBean detailFilterBean = new PoDetailFilterBean();
        detailFilterBean.setPoHeaderId( new Long( poHeaderId ) );

        Collection poDetails = null;
        Collection sortedPoDetailList = null;

        try {
            poDetails = PoDaoFactory.getPoDetailDao().filterLoad( detailFilterBean, con );

            // if the po line items are given as A,B,C,...BB,BC, etc. sort them properly in
            // an alphabetical order
            if( poDetails.size() > 1 ) {
                // -- sort the po line items --
                sortedPoDetailList = sortLineItems( poDetails );

            } else {
                sortedPoDetailList = poDetails;
            }

        } catch( ItemNotFoundException infe ) {
            // A header with no detail rows is an error, code 1006. The header VO then gets no
            // detail lines.
            throw new SupplyWebMessageException( 1006 );
        }

        /**
         * Add all the lines and associated beans data and place onto the dpoHeaderVO.
         * Add each single line found on the poLineCollection.
         *
         *  Note: sortedPoDetailList contains PoDetailBeans and only PoDetailBeans - line items, schedules,
         *      and quotes.
         */
        Iterator poDetailIt = sortedPoDetailList.iterator();

        while( poDetailIt.hasNext() ) {

            PoDetailBean poDetailBean  = (PoDetailBean)poDetailIt.next();

            /** Build a detail line VO from the PoDetailBean and add it to the header VO. */
            addDiscretePoDetailLineVO( poDetailBean, discretePoHeaderLineVO, con );

        } /* while */

        /** null out our filter bean */
        detailFilterBean = null;
    }

    /**
     * Builds one DiscretePoDetailLineVO from a detail bean and appends it to the header VO. This
     * makes several DAO calls for each line: adjustments, part master, supplier part,
     * fulfillments, note, and every PO status.
     */
    public void addDiscretePoDetailLineVO(
            PoDetailBean poDetailBean,
            DiscretePoHeaderLineVO discretePoHeaderLineVO,
            Connection con )
            throws SupplyWebMessageException {

        Collection poDetailAdjustmentBeanList = null;
        // get the po detail adjustment beans
        try
        {
            PoDetailAdjustmentFilterBean poDetailAdjustmentFilterBean = new PoDetailAdjustmentFilterBean();
            // getPoDetailId() is wrapped with new Long, so it gives a primitive long here.
            poDetailAdjustmentFilterBean.setPoDetailId( new Long( poDetailBean.getPoDetailId( )));
            poDetailAdjustmentBeanList =
                PoDaoFactory.getPoDetailAdjustmentDao().filterLoad( poDetailAdjustmentFilterBean, con );
        }
        catch( ItemNotFoundException infe )
        {
            Debug.println( Debug.INFO, "The po didn't have any adjustments" );
        }

        /** Load up the buyer part master bean associated with the po detail line. */
        PtBuyerPartMstrBean ptBuyerPartMstrBean;
        try {
            ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load( poDetailBean.getPtBuyerPartMstrId(), con );
        } catch( ItemNotFoundException infe ) {
            // A missing buyer part master stops the whole summary with code 6001. Missing
            // adjustments, notes or fulfillments only leave their fields empty.
            throw new SupplyWebMessageException( 6001 );
        }

        /**
         * Load up the supplier part for the buyer part master bean.
         */
        SupplierPart supplierPart = PartManager.loadSupplierPart(
            discretePoHeaderLineVO.buyerSupplierBean.getPk(), ptBuyerPartMstrBean.getPk(), con );

        /**
         * Calculate how much has been shipped so far.
         */
        Double shippedQty;
        try {
            // Shipped quantity is the sum of every fulfillment row for this detail. When none are
            // found, it is 0.
            Collection fulfillmentBeans = FulfillmentManager.getScFulfillmentBeanList( poDetailBean, con );

            /** Now - find the total sum of the shipped quantity. */
            double fulfilledQty = 0;

            /** Loop through the collection of fulfillment beans, adding up the fulfilledQty. */
            Iterator fulfillIt = fulfillmentBeans.iterator( );
            while( fulfillIt.hasNext( ) ) {
                ScFulfillmentBean fulfillmentBean = (ScFulfillmentBean)fulfillIt.next( );

                // Example: fulfillments of 30 and 45 give a shipped quantity of 75.
                fulfilledQty += fulfillmentBean.getFulfillmentQtyNo();
            }

            shippedQty = new Double( fulfilledQty );
        } catch( ItemNotFoundException notFound ) {
            shippedQty = new Double( 0 );
        }

        Collection poNoteLines = null;
        if( poDetailBean.getEzNoteId() != null ) {
            try {
                EzNoteBean poNote = EzDaoFactory.getEzNoteDao().load( poDetailBean.getEzNoteId(), con );
                EzNoteLineFilterBean filterBean = new EzNoteLineFilterBean( );
                filterBean.setEzNoteId( new Long( poNote.getPk() ) );
                poNoteLines = EzDaoFactory.getEzNoteLineDao().filterLoad( filterBean, con );

            } catch( ItemNotFoundException infe ) {
                Debug.println( Debug.INFO, "Couldn't find the note associated with the po" );
            }
        }

        // The full status map is reloaded and stored on the header VO for every detail line. The
        // last map loaded is the one that remains.
        discretePoHeaderLineVO.poStatusHM = buildStatusHashMap( con );
        // The map keys are Long primary keys, so getPoStatusId() must return a Long with the same
        // value for the lookup to succeed.
        PoStatusBean poStatusBean = (PoStatusBean) discretePoHeaderLineVO.poStatusHM.get( poDetailBean.getPoStatusId( ) );

        /**
         * Now that I have the most amount of relevent data to the po detail - lets populate DPOLineVO
         * as much as I can.
         */
        DiscretePoDetailLineVO discretePoDetailLineVO = new DiscretePoDetailLineVO();
        discretePoDetailLineVO.setExtendedPrice( poDetailBean.getExtendedPriceAm() );
        discretePoDetailLineVO.setModelYear( poDetailBean.getModelIdTx() );

        // The vendor part number stays unset when no supplier part or supplier part master is
        // found.
        if( supplierPart != null && supplierPart.supplierPartMstrBean != null ) {
            discretePoDetailLineVO.setVendorPartNo( supplierPart.supplierPartMstrBean.getSupplierPartNoTx() );
        }

        discretePoDetailLineVO.setCustPartNo( ptBuyerPartMstrBean.getBuyerPartNoTx() );
        discretePoDetailLineVO.setCustPartDesc( ptBuyerPartMstrBean.getPartDescrTx() );
        discretePoDetailLineVO.setQuantity( poDetailBean.getOrderQtyAm() );
        discretePoDetailLineVO.setUnitPrice( poDetailBean.getUnitPriceAm() );
        discretePoDetailLineVO.setDockCode( poDetailBean.getDockTx() );
        discretePoDetailLineVO.setOrderUofm( poDetailBean.getOrderUnitOfMsrTx() );
        discretePoDetailLineVO.setEngineeringLevel( poDetailBean.getEngLvlTx() );
        discretePoDetailLineVO.setTaxExemptFlag( poDetailBean.getTaxExemptYn() );
        discretePoDetailLineVO.setPoLineNo( poDetailBean.getPoLineNoTx() );
        discretePoDetailLineVO.setPoScheduleNo( poDetailBean.getPoScheduleNoTx() );
        discretePoDetailLineVO.setRequirementDate( poDetailBean.getRequireDt() );
        discretePoDetailLineVO.setPriceEffDate( poDetailBean.getPriceEffDt() );
        discretePoDetailLineVO.setPriceExpDate( poDetailBean.getPriceExpDt() );
        discretePoDetailLineVO.setPriceUofm( poDetailBean.getPriceUnitOfMsrTx() );
        discretePoDetailLineVO.setShippedQty( shippedQty );
        // Due quantity is ordered minus shipped. Example: 100 ordered and 75 shipped give 25.
        // Shipping more than ordered gives a negative value, and getOrderQtyAm() must be non-null.
        discretePoDetailLineVO.setDueQty( new Double( poDetailBean.getOrderQtyAm().doubleValue() - shippedQty.doubleValue() ) );
        discretePoDetailLineVO.setBackorderQty( poDetailBean.getBackorderQtyAm() );
        discretePoDetailLineVO.setBackorderDate( poDetailBean.getBackorderDt() );
        // The status text is resolved through TcdHolder from the status's text code.
        discretePoDetailLineVO.setStatus( TcdHolder.getText( poStatusBean.getStatusTxTcd().longValue() ) );

        /** Supply the flex field values. And only flex field values. */
        discretePoDetailLineVO.addFfValues( poDetailBean.getFlexFields() );

        // This copies the facility id from the header VO onto the line.
        discretePoDetailLineVO.setEzFacilityId( discretePoHeaderLineVO.getEzFacilityId() );

        // add all the adjustments
        if( poDetailAdjustmentBeanList != null )
        {
            Iterator poDetailAdjustmentBeanListIter = poDetailAdjustmentBeanList.iterator();
            while( poDetailAdjustmentBeanListIter.hasNext( ))
            {
                PoDetailAdjustmentBean poDetailAdjustmentBean = ( PoDetailAdjustmentBean )poDetailAdjustmentBeanListIter.next();
                AdjustmentVO adjustmentVO = new AdjustmentVO();
                adjustmentVO.setAdjustAm( poDetailAdjustmentBean.getAdjustAm() );
                adjustmentVO.setAdjustCd( poDetailAdjustmentBean.getAdjustCd() );
                adjustmentVO.setAdjustTx( poDetailAdjustmentBean.getAdjustTx() );
                discretePoDetailLineVO.addAdjustmentVO( adjustmentVO );
            }
        }

        /**
         * Add message text to the line item VO.
         */
        if( poNoteLines != null ) {
            Iterator noteIt = poNoteLines.iterator();

            while( noteIt.hasNext( ) ) {
                EzNoteLineBean ezNoteLineBean = (EzNoteLineBean)noteIt.next( );

                /** Create a MsgTxtVO from the note line. */
                MsgTxtVO msgTxtVO = new MsgTxtVO( );
                msgTxtVO.setMsgTxt( ezNoteLineBean.getNoteTx() );
                discretePoDetailLineVO.addMsgTxtVO( msgTxtVO );
            }
        }

        /** Add the detail line VO to the header VO. */
        discretePoHeaderLineVO.addDiscretePoDetailLineVO( discretePoDetailLineVO );
    }

    /** Loads all PoStatusBeans and maps each one by its PK. */
    public HashMap buildStatusHashMap( Connection con ) throws SupplyWebMessageException {
        try {
        Iterator poStatusBeanIter = PoDaoFactory.getPoStatusDao().load( con ).iterator();
        HashMap poStatusHm = new HashMap( );

        while( poStatusBeanIter.hasNext( ) ) {
            PoStatusBean psb = (PoStatusBean)poStatusBeanIter.next( );

            // Keys are boxed Long primary keys, so lookups must use Long and not Integer.
            poStatusHm.put( new Long( psb.getPk() ), psb );
        }

        return poStatusHm;
        } catch( ItemNotFoundException infe ) {
            // Finding no statuses at all is treated like missing details and reported with the
            // same code, 1006.
            Debug.println( Debug.STACK, "ItemNotFoundException trying to retrieve all PoStatusBeans" );
            throw new SupplyWebMessageException( 1006 );
        }
    }
}
