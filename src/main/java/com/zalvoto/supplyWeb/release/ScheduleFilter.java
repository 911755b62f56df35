/*
 * Holds schedule criteria and uses them to load a demand's schedules. listCurrentSchedule and
 * listSchedule query by the demand id and wrap each loaded schedule bean in a Schedule; of the
 * criteria, only the document type takes part in those lists. loadSchedule hands the stored
 * criteria to ScheduleManager. Defaults are open fulfillment, all commitments, all documents, all
 * requirement types and no publish date.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleDao;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.CommitmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.release.to.Demand;
import com.zalvoto.supplyWeb.release.to.Schedule;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

class ScheduleFilter implements Serializable {
	private EzDate publishDate                   = null;
	private FulfillmentEnum fulfillment          = FulfillmentEnum.OPEN;
	private CommitmentEnum commitment            = CommitmentEnum.ALL;
	private GwDocTypeEnum documentType           = GwDocTypeEnum.ALL_DOCUMENTS;
	private RequirementTypeEnum requirementType  = RequirementTypeEnum.ALL;



	ScheduleFilter() { }


	/**
	 * Finds the demand-schedule rows for the demand, narrowed to documentType unless it is
	 * ALL_DOCUMENTS, then loads each row's current schedule by id, one extra load per row; results
	 * keep the order filterLoad returns.
	 */
	Collection listCurrentSchedule(final Demand demand, final Connection conn) throws ItemNotFoundException {
		final RlDemandScheduleFilterBean filter = new RlDemandScheduleFilterBean();
		filter.setRlDemandId(new Long(demand.rlDemandBean.getRlDemandId()));

		if(!documentType.equals(GwDocTypeEnum.ALL_DOCUMENTS)) {
			filter.setGwDocumentTypeId(new Long(documentType.getId()));
		}

		// An ItemNotFoundException from either load ends the method, so no partial list is
		// returned.
		final Collection col = RlDaoFactory.getRlDemandScheduleDao().filterLoad(filter, conn);

		final Collection scheduleCol = new ArrayList(col.size());
		final Iterator colIterator = col.iterator();

		while(colIterator.hasNext()) {
			final RlDemandScheduleBean rlDemandScheduleBean = (RlDemandScheduleBean)colIterator.next();
			final RlScheduleBean rlScheduleBean = RlDaoFactory.getRlScheduleDao().load(rlDemandScheduleBean.getCurrentRlScheduleId(), conn);

			final Schedule schedule = new Schedule(rlScheduleBean);
			scheduleCol.add(schedule);
		}

		return scheduleCol;
	}

	/**
	 * Returns every schedule of the demand ordered by create timestamp; document type and the
	 * other criteria are not applied.
	 */
	Collection listSchedule(final Demand demand, final Connection conn) throws ItemNotFoundException {
		final RlScheduleFilterBean filter = new RlScheduleFilterBean();
		filter.setRlDemandId(new Long(demand.rlDemandBean.getRlDemandId()));

		final RlScheduleDao dao = RlDaoFactory.getRlScheduleDao();
		dao.setOrderByCreateTs();
		final Collection col = dao.filterLoad(filter, conn);

		final Collection scheduleCol = new ArrayList(col.size());
		final Iterator colIterator = col.iterator();

		while(colIterator.hasNext()) {
			final Schedule schedule = new Schedule((RlScheduleBean)colIterator.next());
			scheduleCol.add(schedule);
		}

		return scheduleCol;
	}

	/**
	 * Requirement type, commitment, fulfillment and publish date come from this filter's fields,
	 * while docType, the ids, user and connection come from the arguments; the reqType argument is
	 * not forwarded.
	 */
	Schedule loadSchedule(final Long buyerPartId, final Long supplierPartId, final Long demandId, final Long scheduleId, final GwDocTypeEnum docType, final RequirementTypeEnum reqType, final Long facilityid, final User user, final Connection con) throws ItemNotFoundException {
		return ScheduleManager.loadSchedule(buyerPartId, supplierPartId, demandId, scheduleId, docType, requirementType, commitment, fulfillment, publishDate, facilityid, user, con);
	}

	void setCommitment(final CommitmentEnum commitment) {
		this.commitment = commitment;
	}
	CommitmentEnum getCommitment() { return commitment; }

	void setDocumentType(final GwDocTypeEnum documentType) {
		this.documentType = documentType;
	}
	GwDocTypeEnum getDocumentType() { return documentType; }

	void setRequirementType(final RequirementTypeEnum requirementType) {
		this.requirementType = requirementType;
	}
	RequirementTypeEnum getRequirementType() { return requirementType; }

	/**
	 * Null by default and passed on as null to ScheduleManager.loadSchedule until set.
	 */
	void setPublishDate(final EzDate pubDate) {
		publishDate = pubDate;
	}
	EzDate getPublishDate() { return publishDate; }

	void setFulfillment(final FulfillmentEnum fulfillment) {
		this.fulfillment = fulfillment;
	}
	FulfillmentEnum getFulfillment() { return fulfillment; }
}
