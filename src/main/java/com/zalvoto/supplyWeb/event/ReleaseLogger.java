package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

import java.sql.Connection;

/**
 * Logs the alert events of release changes: a requirement added or deleted by
 * the buyer, a requirement or a whole schedule accepted or rejected by the
 * supplier.
 * Parameters: part number, release number, requirement start date, required quantity.
 */
public class ReleaseLogger {

    /** Logs that the buyer user added a requirement to a supplier's schedule. */
    public static void logAddRequirement(RlDemandBean rlDemandBean, RlScheduleBean rlScheduleBean,
                                         RlRequirementBean rlRequirementBean, EzSupplierBean ezSupplierBean,
                                         PtBuyerPartMstrBean ptBuyerPartMstrBean, User user) {
        submit(event(EventTypeEnum.REQUIREMENT_ADDED, rlDemandBean, rlScheduleBean, rlRequirementBean,
                     user.getEzBuyerBean().getPk(), ezSupplierBean.getPk(), ptBuyerPartMstrBean, user));
    }

    /** Logs that the buyer user deleted a requirement of a supplier's schedule. */
    public static void logDeleteRequirement(RlDemandBean rlDemandBean, RlScheduleBean rlScheduleBean,
                                            RlRequirementBean rlRequirementBean, EzSupplierBean ezSupplierBean,
                                            PtBuyerPartMstrBean ptBuyerPartMstrBean, User user) {
        submit(event(EventTypeEnum.REQUIREMENT_DELETED, rlDemandBean, rlScheduleBean, rlRequirementBean,
                     user.getEzBuyerBean().getPk(), ezSupplierBean.getPk(), ptBuyerPartMstrBean, user));
    }

    /** Logs that the supplier user rejected a requirement of the buyer's schedule. */
    public static void logRejectRequirement(RlDemandBean rlDemandBean, RlScheduleBean rlScheduleBean,
                                            RlRequirementBean rlRequirementBean, EzBuyerBean ezBuyerBean,
                                            PtBuyerPartMstrBean ptBuyerPartMstrBean, User user) {
        submit(event(EventTypeEnum.REQUIREMENT_REJECTED, rlDemandBean, rlScheduleBean, rlRequirementBean,
                     ezBuyerBean.getPk(), user.getEzSupplierBean().getPk(), ptBuyerPartMstrBean, user));
    }

    /**
     * Logs that the supplier user accepted a requirement of the buyer's schedule.
     * The connection is not used: events are written on their own connection.
     */
    public static void logAcceptRequirement(RlDemandBean rlDemandBean, RlScheduleBean rlScheduleBean,
                                            RlRequirementBean rlRequirementBean, EzBuyerBean ezBuyerBean,
                                            PtBuyerPartMstrBean ptBuyerPartMstrBean, User user, Connection con) {
        submit(event(EventTypeEnum.REQUIREMENT_ACCEPTED, rlDemandBean, rlScheduleBean, rlRequirementBean,
                     ezBuyerBean.getPk(), user.getEzSupplierBean().getPk(), ptBuyerPartMstrBean, user));
    }

    /** Logs that the supplier user rejected the buyer's schedule. */
    public static void logRejectSchedule(RlDemandBean rlDemandBean, RlScheduleBean rlScheduleBean,
                                         RlRequirementBean rlRequirementBean, EzBuyerBean ezBuyerBean,
                                         PtBuyerPartMstrBean ptBuyerPartMstrBean, User user) {
        submit(event(EventTypeEnum.SCHEDULE_REJECTED, rlDemandBean, rlScheduleBean, rlRequirementBean,
                     ezBuyerBean.getPk(), user.getEzSupplierBean().getPk(), ptBuyerPartMstrBean, user));
    }

    /** Logs that the supplier user accepted the buyer's schedule. */
    public static void logAcceptSchedule(RlDemandBean rlDemandBean, RlScheduleBean rlScheduleBean,
                                         RlRequirementBean rlRequirementBean, EzBuyerBean ezBuyerBean,
                                         PtBuyerPartMstrBean ptBuyerPartMstrBean, User user) {
        submit(event(EventTypeEnum.SCHEDULE_ACCEPTED, rlDemandBean, rlScheduleBean, rlRequirementBean,
                     ezBuyerBean.getPk(), user.getEzSupplierBean().getPk(), ptBuyerPartMstrBean, user));
    }

    private static Event event(EventTypeEnum type, RlDemandBean rlDemandBean, RlScheduleBean rlScheduleBean,
                               RlRequirementBean rlRequirementBean, long buyerId, long supplierId,
                               PtBuyerPartMstrBean ptBuyerPartMstrBean, User user) {
        Event event = new Event(type);
        event.setEzBuyerId(new Long(buyerId));
        event.setEzSupplierId(new Long(supplierId));
        event.setEzBuyerSupplierId(rlDemandBean.getEzBuyerSupplierId());
        event.setEzFacilityId(rlDemandBean.getEzFacilityId());
        event.setEzShipToId(rlDemandBean.getEzShipToId());
        event.setEzShipFromId(rlDemandBean.getEzShipFromId());
        event.setPtBuyerPartMstrId(rlDemandBean.getPtBuyerPartMstrId());
        event.setUser(user);
        event.addParam(ptBuyerPartMstrBean.getBuyerPartNoTx());
        event.addParam(rlScheduleBean.getReleaseNoTx());
        if (rlRequirementBean != null) {
            event.addParam(Event.formatDate(rlRequirementBean.getStartTs(), user));
            event.addParam(Event.formatNumber(rlRequirementBean.getRequiredQty(), user));
        }
        return event;
    }

    private static void submit(Event event) {
        AbstractEventLogger logger = new BatchEventLogger();
        logger.addEvent(event);
        logger.submit();
    }
}
