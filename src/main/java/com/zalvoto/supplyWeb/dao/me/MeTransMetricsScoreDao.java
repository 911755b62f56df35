package com.zalvoto.supplyWeb.dao.me;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for ME_TRANS_METRICS_SCORE rows, the scores of the suppliers in the tests of a
 * metrics history. Every database call takes the caller's Connection, so the caller owns the
 * transaction and closing it.
 */
public interface MeTransMetricsScoreDao
{
    /**
     * The rows of a history, by buyer-supplier and test; none throws ItemNotFoundException.
     */
    public Collection loadByMeMetricsHistoryId(long meMetricsHistoryId, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean, stamping the create and update columns, and returns the new key.
     */
    public long create(MeTransMetricsScoreBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Stores the score and the override score of the row, stamping the update columns; returns the number of
     * rows updated.
     */
    public int update(MeTransMetricsScoreBean bean, User user, Connection connection);

    /**
     * The quantity received and the quantity accepted on the receipts of the buyer's supplier
     * (at the facility, when one is given) received from the start up to the end.
     */
    public double[] measureReceipts(long ezBuyerId, long ezBuyerSupplierId, Long ezFacilityId, EzDate startTs, EzDate endTs, Connection connection);

    /**
     * The number of shippers the buyer's supplier shipped (to the facility, when one is given)
     * from the start up to the end, and how many of them a receipt took in.
     */
    public double[] measureShippers(long ezBuyerId, long ezBuyerSupplierId, Long ezFacilityId, EzDate startTs, EzDate endTs, Connection connection);
}
