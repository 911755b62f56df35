package com.zalvoto.supplyWeb.gateway.scheduler.to;

import com.zalvoto.supplyWeb.model.swEnum.SchedulerJobStateEnum;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

/**
 * One change of state of a scheduled gateway job: from which state to which
 * and when.
 */
public class StateChange implements Serializable {

    private SchedulerJobStateEnum initialState;
    private SchedulerJobStateEnum newState;
    private EzDate time;

    /**
     * @param initialState the state before the change (null for a new job)
     * @param newState the state after the change
     * @param time when the state changed
     */
    public StateChange(SchedulerJobStateEnum initialState, SchedulerJobStateEnum newState, EzDate time) {
        this.initialState = initialState;
        this.newState = newState;
        this.time = time;
    }

    public SchedulerJobStateEnum getInitialState() {
        return initialState;
    }

    public SchedulerJobStateEnum getNewState() {
        return newState;
    }

    public EzDate getTime() {
        return time;
    }
}
