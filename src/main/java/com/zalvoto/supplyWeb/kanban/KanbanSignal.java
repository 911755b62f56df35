package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A change to the signals of a kanban part: the status the signals move to (a
 * <code>KbStatusEnum</code> short name), how many signals, their pull signal
 * numbers and, for shipments and receipts, the quantity of each. When the
 * numbers are not given, the oldest signals in the previous status are taken.
 */
public class KanbanSignal implements java.io.Serializable {

    private String status = null;
    private int count = 0;
    private KbSignalBean kbSignalBean = null;
    private Boolean cancelRequirement = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public KbSignalBean getKbSignalBean() {
        return kbSignalBean;
    }

    public void setKbSignalBean(KbSignalBean kbSignalBean) {
        this.kbSignalBean = kbSignalBean;
    }

    public Boolean getCancelRequirement() {
        return cancelRequirement;
    }

    public void setCancelRequirement(Boolean cancelRequirement) {
        this.cancelRequirement = cancelRequirement;
    }

    /** Pull signal numbers (<code>Long</code>s) of the signals. */
    private Collection signalNums = new ArrayList();

    /** Quantity shipped (<code>Double</code>) for each signal, in the order of signalNums. */
    private Collection intransitQtys = new ArrayList();

    /** Quantity received (<code>Double</code>) for each signal, in the order of signalNums. */
    private Collection receivedQtys = new ArrayList();

    public Collection getSignalNums() {
        return signalNums;
    }

    public void addSignalNums(Long signalNum) {
        signalNums.add(signalNum);
    }

    public void addSignalNums(long signalNum) {
        signalNums.add(new Long(signalNum));
    }

    public Collection getIntransitQtys() {
        return intransitQtys;
    }

    public void addIntransitQtys(Double qty) {
        intransitQtys.add(qty);
    }

    public Collection getReceivedQtys() {
        return receivedQtys;
    }

    public void addReceivedQtys(double qty) {
        receivedQtys.add(new Double(qty));
    }

}
