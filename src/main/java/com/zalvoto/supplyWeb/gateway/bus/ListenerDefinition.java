/*
 * Holds one listener's settings as a chain of definitions: each getter returns this definition's
 * own value when it is set and otherwise asks the parent, which may ask its own parent in turn, so
 * a child overrides only what it sets. Identity rests on the definition's own name alone.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import org.apache.commons.chain.Command;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A class to hold configuration details for a JMS Listener. If
 * an attribute isn't set, {@link #getParent the parent} will be queried.  
 */
class ListenerDefinition {

    /**
     * Compared directly in equals and hashCode, without the parent fallback that getName applies.
     */
    private String name;          // unique
    private String destinationSuffix;
    private String filter;
    private Command command;
    private ListenerDefinition parent;
    
    ListenerDefinition() {
        
    }
    
    public ListenerDefinition(String name) {
        setName(name);
    }

    /**
     * Walks up the parent chain until a non-null name turns up and returns null when no definition
     * in the chain has one; the chain must end for this to return.
     */
    public String getName() {
        if (name != null) return name;
        if (getParent() != null)  return getParent().getName();
        return null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDestinationSuffix() {
        if (destinationSuffix != null) return destinationSuffix;
        if (getParent() != null)  return getParent().getDestinationSuffix();
        return null;
    }

    public void setDestinationSuffix(String destinationSuffix) {
        this.destinationSuffix = destinationSuffix;
    }

    public String getFilter() {
        if (filter != null) return filter;
        if (getParent() != null)  return getParent().getFilter();
        return null;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public Command getCommand() {
        if (command != null) return command;
        if (getParent() != null)  return getParent().getCommand();
        return null;
    }

    public void setCommand(Command command) {
        this.command = command;
    }

    public ListenerDefinition getParent() {
        return parent;
    }

    public void setParent(ListenerDefinition parent) {
        this.parent = parent;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
    
    /**
     * Two definitions whose own names are both null count as equal whatever their parents, since
     * only the raw field is compared.
     */
    public boolean equals(Object o) {
        if (!(o instanceof ListenerDefinition)) return false;
        if (this == o) return true;
        final ListenerDefinition rhs = (ListenerDefinition) o;
        return new EqualsBuilder().append(name, rhs.name).isEquals();
    }
    
    public int hashCode() {
        return new HashCodeBuilder().append(name).toHashCode();
    }
    
}
