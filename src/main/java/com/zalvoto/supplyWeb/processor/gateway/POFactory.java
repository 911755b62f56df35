/*
 * Converts a parsed XML purchase order into a PO object. SupplyWebXMLMapperReader maps the header,
 * header adjustments, details and detail adjustments, each from its own mapping file, and note
 * lines are copied by hand. The mapper is given this factory, and every mapping step shares one
 * database connection. The setters and getters below take Object and cast it to PO or PODetail.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.UserContact;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.Measurement;
import com.zalvoto.supplyWeb.po.PO;
import com.zalvoto.supplyWeb.po.PODetail;
import com.zalvoto.supplyWeb.po.POHeader;
import com.zalvoto.supplyWeb.po.POSection;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

public class POFactory extends TransactionFactory
{
    /**
     * Connection passed to every mapper.load call; it is neither opened nor closed here.
     */
    private Connection connection;

    public POFactory(BusinessProcessor processor, Connection connection)
    {
        super(processor);
        this.connection = connection;
    }

    /**
     * Fills the caller's PO in place, replacing its header and, when the XML has details, its
     * detail list.
     */
    public void createPO(XMLPO xmlPO, PO po)
    {
        XMLPOHeader xmlPOH = xmlPO.header;
        POHeader poh = new POHeader();
        PoHeaderBean poHeaderBean = new PoHeaderBean();
        // The header and its bean are attached before loading, so po refers to the bean that
        // mapper.load then fills.
        po.header = poh;
        po.header.headerBean = poHeaderBean;

        SupplyWebXMLMapperReader mapper = new SupplyWebXMLMapperReader(processor, po, this);
        mapper.load("poheadermapping.xml", poHeaderBean, xmlPOH, connection);
        processor.debug("PO " + xmlPOH.getPo_number() + " header mapped", 100, Debug.INFO);

        // Adjustments, details and notes are optional. A null list leaves the matching field
        // unset, while an empty list produces an empty ArrayList.
        if (xmlPOH.adjustments != null)
        {
            poh.adjustmentBeans = new ArrayList();
            Iterator i = xmlPOH.adjustments.iterator();
            while (i.hasNext())
            {
                PoHeaderAdjustmentBean phab = new PoHeaderAdjustmentBean();
                // Each bean is added before it is loaded, so list order follows the XML order.
                poh.adjustmentBeans.add(phab);
                mapper.load("poheaderadjustmentmapping.xml", phab, i.next(), connection);
            }
            processor.debug("PO " + xmlPOH.getPo_number() + " header adjustments mapped", 100, Debug.INFO);
        }

        mapNotes(xmlPOH, poh);
        processor.debug("PO " + xmlPOH.getPo_number() + " header notes mapped", 100, Debug.INFO);

        if (xmlPO.details != null)
        {
            po.details = new ArrayList();
            Iterator i = xmlPO.details.iterator();
            while (i.hasNext())
            {
                XMLPODetail xmlPOD = (XMLPODetail)i.next();
                PODetail pod = new PODetail();
                // The vendor part number is copied directly, outside the detail mapping file.
                pod.setSupplierPartNo(xmlPOD.getVendor_part_no());
                PoDetailBean pdb = new PoDetailBean();
                pod.setDetailBean(pdb);
                po.details.add(pod);
                // Detail mapping receives both the bean and its PODetail, whereas detail
                // adjustments below are loaded against the whole PO.
                mapper.load("podetailmapping.xml", pdb, xmlPOD, pod, connection);
                processor.debug("PO " + xmlPOH.getPo_number() + " detail " + xmlPOD.getPo_line_no() + " mapped", 100, Debug.INFO);
                if (xmlPOD.adjustments != null)
                {
                    pod.adjustmentBeans = new ArrayList();
                    Iterator ii = xmlPOD.adjustments.iterator();
                    while (ii.hasNext())
                    {
                        PoDetailAdjustmentBean pdab = new PoDetailAdjustmentBean();
                        pod.adjustmentBeans.add(pdab);
                        mapper.load("podetailadjustmentmapping.xml", pdab, ii.next(), po, connection);
                    }
                    processor.debug("PO " + xmlPOH.getPo_number() + " detail " + xmlPOD.getPo_line_no() + " adjustments mapped", 100, Debug.INFO);
                }
                mapNotes(xmlPOD, pod);
                processor.debug("PO " + xmlPOH.getPo_number() + " detail " + xmlPOD.getPo_line_no() + " notes mapped", 100, Debug.INFO);
            }
        }
        processor.debug("PO " + xmlPOH.getPo_number() + " should be fully mapped", 100, Debug.INFO);
    }

    /**
     * Builds a Note only when the section has at least one note line. Each line becomes an
     * EzNoteLineBean, in order. The EzNoteBean is left empty, and with no lines sec.note is not
     * touched. Each line must be a String, or the cast throws ClassCastException.
     */
    private void mapNotes(XMLPOSection xmlSection, POSection sec)
    {
        if (xmlSection.note != null && xmlSection.note.noteLines != null && xmlSection.note.noteLines.size() >= 1)
        {
            Note note = new Note();
            note.noteBean = new EzNoteBean();
            note.noteLineBeans = new ArrayList();
            sec.note = note;
            Iterator i = xmlSection.note.noteLines.iterator();
            while (i.hasNext())
            {
                EzNoteLineBean nlb = new EzNoteLineBean();
                nlb.setNoteTx((String)i.next());
                note.noteLineBeans.add(nlb);
            }
        }
    }

    /**
     * Header-level callback: the object must be a PO, or the cast throws ClassCastException.
     */
    public void setFacility(Facility f, Object o)
    {
        PO po = (PO)o;
        po.facility = f;
        processor.debug("Facility " + f + " attached to " + o, 100, Debug.INFO);
    }

    public Facility getFacility(Object o)
    {
        PO po = (PO)o;
        return po.facility;
    }

    public void setSupplier(BuyerSupplier bs, Object o)
    {
        PO po = (PO)o;
        po.buyerSupplier = bs;
        processor.debug("Supplier " + bs + " attached to " + o, 100, Debug.INFO);
    }

    public void setShipto(Shipto s, Object o)
    {
        PO po = (PO)o;
        po.shipto = s;
        processor.debug("Shipto " + s + " attached to " + o, 100, Debug.INFO);
    }

    public Shipto getShipto(Object o)
    {
        PO po = (PO)o;
        return po.shipto;
    }

    /**
     * Line-level callback expecting a PODetail. It stores the measurement's order measure type
     * bean, then copies the bean's code into the detail bean's order unit of measure text.
     */
    public void setMeasurement(Measurement m, Object o)
    {
        PODetail pod = (PODetail)o;
        pod.setMeasureTypeBean(m.ezOrderMeasureTypeBean);
        pod.getDetailBean().setOrderUnitOfMsrTx(pod.getMeasureTypeBean().getOrderMeasureTypeCd());
        processor.debug("Measurement " + m + " attached to " + o, 100, Debug.INFO);
    }

    /**
     * Keeps only the part's master bean on the PODetail.
     */
    public void setBuyerPart(BuyerPart p, Object o)
    {
        PODetail pod = (PODetail)o;
        pod.setBuyerPartMstrBean(p.buyerPartMstrBean);
        processor.debug("Buyer part " + p + " attached to " + o, 100, Debug.INFO);
    }

    /**
     * Header-level: attaches the contact to a PO.
     */
    public void setUserContact(UserContact u, Object o)
    {
        PO po = (PO)o;
        po.userContact = u;
        processor.debug("Contact " + u + " attached to " + o, 100, Debug.INFO);
    }

}
