package com.zalvoto.supplyWeb.gateway.scheduler.to;

import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.SchedulerJobStateEnum;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A copy of one job of the gateway scheduler, for display: its host, sequence
 * number, scheduled time, state and the state changes it went through.
 */
public class SchedulerJobView implements Serializable {

    private Host host;
    private long sequenceNumber;
    private EzDate scheduledTime;
    private SchedulerJobStateEnum state;
    private List stateChanges = new ArrayList();

    public Host getHost() {
        return host;
    }

    public void setHost(Host host) {
        this.host = host;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public EzDate getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(EzDate scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public SchedulerJobStateEnum getState() {
        return state;
    }

    public void setState(SchedulerJobStateEnum state) {
        this.state = state;
    }

    /**
     * @return the <code>StateChange</code>s of the job, oldest first
     */
    public List getStateChanges() {
        return stateChanges;
    }

    /**
     * Keeps a copy of the list, so the view does not change with the job.
     * @param stateChanges the <code>StateChange</code>s of the job
     */
    public void setStateChanges(List stateChanges) {
        this.stateChanges = stateChanges == null ? new ArrayList() : new ArrayList(stateChanges);
    }
}
