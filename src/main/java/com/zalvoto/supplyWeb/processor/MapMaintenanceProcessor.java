/*
 * Saves gateway map rows posted from a maintenance form and deletes single maps, turning request
 * parameters into GwMapBean records. saveMaps walks numbered row parameters (mapId0, mapId1, ...)
 * and sends each row either to updateMap or to insertMap. Both of those resolve a document-format
 * id from the row's source format, destination format and document type before writing through
 * MapManager. Each row is committed on its own, so earlier rows stay saved when a later row fails.
 * Handled failures come back as Message objects gathered into the response under messageList
 * rather than as exceptions, while number parsing through ArrayUtil may still throw
 * ParseException.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwMapBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.DocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.MapManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class MapMaintenanceProcessor extends RequestProcessorImpl
{
    /**
     * Source-format id that switches a row's format lookup: when sourceFormat<i> equals it, the
     * destination format is used instead, and true is passed to setSupplyWebXmlInYn. Being public
     * static and not final, any code can reassign it, which changes that test for every later
     * call.
     */
    public static long ECLIPZ_XML_FORMAT_ID = 10001;

    /**
     * Reads the shared customer and supplier ids once, turning -1 into null, then handles row i
     * for i = 0, 1, ... until the request has no mapId<i> key, so a gap in the numbering ends the
     * loop. Returns a new map that holds messageList only when some row produced messages;
     * otherwise the map is empty.
     */
    public static HashMap saveMaps(HashMap request, Connection con, User user) throws ParseException
    {
        int i = 0;
        Long mapId;
        Collection messages = null;
        Long buyerId = ArrayUtil.getLong("customer", user.getNumberLocale(), request);
        Long supplierId = ArrayUtil.getLong("supplier", user.getNumberLocale(), request);
        HashMap response = new HashMap();

        if (buyerId.longValue() == -1)
        {
            buyerId = null;
        }

        if (supplierId.longValue() == -1)
        {
            supplierId = null;
        }

        while (request.get(new StringBuffer().append("mapId").append(i).toString()) != null)
        {
            mapId = ArrayUtil.getLong(new StringBuffer().append("mapId").append(i).toString(), user.getNumberLocale(), request);
            Collection rowMessages = null;
            // A mapId of -1 marks a new row, which is inserted only when mapName<i> is present, so
            // blank new rows are skipped; any other id is updated in place. Example: mapId3 = -1
            // with mapName3 = "Orders" inserts, while mapId3 = 57 updates map 57.
            if (mapId.longValue() != -1)
            {
                rowMessages = updateMap(request, i, mapId.longValue(), user, con);
            }
            else if (ArrayUtil.getString(new StringBuffer().append("mapName").append(i).toString(), request) != null)
            {
                rowMessages = insertMap(request, buyerId, supplierId, i, user, con);
            }

            if (rowMessages != null)
            {
                if (messages == null)
                {
                    messages = new ArrayList();
                }
                messages.addAll(rowMessages);
            }

            i++;
        }

        if (messages != null
         && messages.size() > 0)
        {
            response.put("messageList", messages);
        }

        return response;
    }

    /**
     * Loads the stored map, overwrites its document format, name, description and XML-in flag from
     * row count, and writes it back. Returns null on success and a message list on any handled
     * failure; both early returns happen before anything is written.
     */
    private static Collection updateMap(HashMap request, int count, long mapId, User user, Connection con)
    throws ParseException
    {
        Collection messages = null;
        GwMapBean mapBean = null;

        try
        {
            // A missing map yields message 20000 alone, and no update is attempted.
            mapBean = MapManager.load(mapId, con);
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.ERROR, "Couldn't load GwMap.gw_map_id = " + mapId);
            messages = new ArrayList();
            Message m = new Message(20000);
            messages.add(m);
            return messages;
        }

        // Example: sourceFormat2 = 10001 sets the flag and takes formatId from destinationFormat2,
        // while sourceFormat2 = 7 leaves it false and uses 7 itself.
        boolean supplyWebXMLIn = (ArrayUtil.getLong(new StringBuffer().append("sourceFormat").append(count).toString(), user.getNumberLocale(), request).longValue() == ECLIPZ_XML_FORMAT_ID);

        Long formatId = null;
        if (supplyWebXMLIn)
        {
            formatId = ArrayUtil.getLong(new StringBuffer().append("destinationFormat").append(count).toString(), user.getNumberLocale(), request);
        }
        else
        {
            formatId = ArrayUtil.getLong(new StringBuffer().append("sourceFormat").append(count).toString(), user.getNumberLocale(), request);
        }

        Long docTypeId = ArrayUtil.getLong(new StringBuffer().append("documentType").append(count).toString(), user.getNumberLocale(), request);

        GwDocFmtBean fmtB = null;
        try
        {
            // The format id and document type together pick one GwDocFmt row, whose id is what the
            // map stores; when no such row exists, messages 20001 and 20002 are returned.
            fmtB = DocumentFormatManager.getDocFmtBean(formatId, docTypeId, con);
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.ERROR, "Couldn't find record in GwDocFmt where gw_document_type_id = " + docTypeId + " and gw_file_fmt_id" + formatId);
            if (messages == null)
            {
                messages = new ArrayList();
            }
            Message m = new Message(20001);
            Message m2 = new Message(20002);
            messages.add(m);
            messages.add(m2);
            return messages;
        }

        mapBean.setGwDocFmtId(new Long(fmtB.getGwDocFmtId()));
        mapBean.setMapNm(ArrayUtil.getString(new StringBuffer().append("mapName").append(count).toString(), request));
        mapBean.setMapDescTx(ArrayUtil.getString(new StringBuffer().append("mapDescription").append(count).toString(), request));
        mapBean.setSupplyWebXmlInYn(supplyWebXMLIn);

        boolean ok = true;
        try
        {
            // A false return skips the commit and adds no message, though the log line below still
            // records the result.
            ok = MapManager.updateMap(mapBean, user, con);

        }
        catch (ItemAlreadyExistsException e)
        {
            // A duplicate is reported as message 1014 with 20002 and rolled back; if the rollback
            // itself fails, that is only logged.
            ok = false;
            Debug.println(Debug.ERROR, "Failed to update map.");
            if (messages == null)
            {
                messages = new ArrayList();
            }
            Message m = new Message(1014, 20002);
            messages.add(m);
            try
            {
                con.rollback();
            }
            catch (SQLException re)
            {
                Debug.println(Debug.ERROR, "Rollback failed after map update.");
            }
        }

        try
        {
            // The commit runs only after a successful update; any exception it throws adds the
            // same 1014/20002 message instead of propagating.
            if (ok)
            {
                con.commit();
            }
        }
        catch (Exception e)
        {
            if (messages == null)
            {
                messages = new ArrayList();
            }
            Message m = new Message(1014, 20002);
            messages.add(m);
        }

        Debug.println(Debug.INFO, new StringBuffer().append("Updating GwMap.gw_map_id ").append(mapBean.getGwMapId()).append(" = ").append(ok).toString());

        return messages;
    }

    /**
     * Builds a new map for row count with the shared buyer and supplier ids, either of which may
     * be null, and adds it through MapManager. Format resolution and its failure messages are the
     * same as in updateMap. Returns null when the insert succeeds.
     */
    private static Collection insertMap(HashMap request, Long buyerId, Long supplierId, int count, User user, Connection con) throws ParseException
    {
        boolean supplyWebXMLIn = (ArrayUtil.getLong(new StringBuffer().append("sourceFormat").append(count).toString(), user.getNumberLocale(), request).longValue() == ECLIPZ_XML_FORMAT_ID);

        Collection messages = null;

        Long formatId = null;
        if (supplyWebXMLIn)
        {
            formatId = ArrayUtil.getLong(new StringBuffer().append("destinationFormat").append(count).toString(), user.getNumberLocale(), request);
        }
        else
        {
            formatId = ArrayUtil.getLong(new StringBuffer().append("sourceFormat").append(count).toString(), user.getNumberLocale(), request);
        }

        Long docTypeId = ArrayUtil.getLong(new StringBuffer().append("documentType").append(count).toString(), user.getNumberLocale(), request);

        GwDocFmtBean fmtB = null;
        try
        {
            fmtB = DocumentFormatManager.getDocFmtBean(formatId, docTypeId, con);
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.ERROR, "Couldn't find record in GwDocFmt where gw_document_type_id = " + docTypeId + " and gw_file_fmt_id" + formatId);
            if (messages == null)
            {
                messages = new ArrayList();
            }
            Message m = new Message(20001);
            Message m2 = new Message(20002);
            messages.add(m);
            messages.add(m2);
            return messages;
        }

        GwMapBean mapBean = new GwMapBean();
        mapBean.setGwDocFmtId(new Long(fmtB.getGwDocFmtId()));
        mapBean.setEzBuyerId(buyerId);
        mapBean.setEzSupplierId(supplierId);
        mapBean.setMapNm(ArrayUtil.getString(new StringBuffer().append("mapName").append(count).toString(), request));

        mapBean.setMapDescTx(ArrayUtil.getString(new StringBuffer().append("mapDescription").append(count).toString(), request));

        mapBean.setSupplyWebXmlInYn(supplyWebXMLIn);

        long mapId = -1;
        try
        {
            // addMap returns the new id, and -1 is taken to mean nothing was inserted. The commit
            // happens only for a real id, and a SQLException from either addMap or the commit
            // lands in the handler below.
            mapId = MapManager.addMap(mapBean, user, con);
            if (mapId != -1)
            {
                con.commit();
            }
        }
        catch (SQLException sqle)
        {
            Debug.println(Debug.ERROR, "Failed to insert a new map.");
            if (messages == null)
            {
                messages = new ArrayList();
            }
            Message m = new Message(1014, 20002);
            messages.add(m);
        }
        catch (ItemAlreadyExistsException e)
        {
            Debug.println(Debug.ERROR, "Failed to insert a new map.");
            if (messages == null)
            {
                messages = new ArrayList();
            }
            Message m = new Message(1014, 20002);
            messages.add(m);
        }

        // Only a real id is logged; a -1 result with no exception leaves messages null, so the
        // caller sees no message for this row.
        if (mapId != -1)
        {
            Debug.println(Debug.INFO, new StringBuffer().append("Inserted a new map, id = ").append(mapId).toString());
        }

        return messages;
    }

    /**
     * Deletes one map chosen through the deleteIndex parameter; for example, deleteIndex = 4 reads
     * mapId4. Commits only when MapManager reports success. A SQLException or
     * ChildRowExistsException is logged and swallowed, and null is returned in every case, so the
     * caller gets no result either way.
     */
    public static HashMap deleteMap(HashMap request, Connection con, User user) throws ParseException
    {
        String index = ArrayUtil.getString("deleteIndex", request);
        Long mapId = ArrayUtil.getLong(new StringBuffer().append("mapId").append(index).toString(), user.getNumberLocale(), request);

        boolean ok = false;
        try
        {
            ok = MapManager.deleteMap(mapId, con);
            if (ok)
            {
                con.commit();
            }
        }
        catch (SQLException e)
        {
            Debug.println(Debug.INFO, "ignore");
        }
        catch (ChildRowExistsException e)
        {
            Debug.println(Debug.INFO, "ignore");
        }

        Debug.println(Debug.INFO, new StringBuffer().append("Deleted map ").append(mapId).append(" = ").append(ok).toString());

        return null;
    }
}
