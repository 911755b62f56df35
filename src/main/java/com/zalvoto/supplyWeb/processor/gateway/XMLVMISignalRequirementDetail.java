/*
 * Gives a VMI signal requirement detail a one-line text form that lists its inherited fields, each
 * after a label.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLVMISignalRequirementDetail extends XMLRequirementDetail
{
    public String toString()
    {
        StringBuffer sb = new StringBuffer(this.getClass().getName() + ": ");
        sb.append(" RequirementDate=");
        // A field that is null prints as the word "null", so the labels stay in place and no field
        // is left out.
        sb.append(getRequirementDate() == null ? "null" : getRequirementDate());
        sb.append(" RequirementTime=");
        sb.append(getRequirementTime() == null ? "null" : getRequirementTime());
        sb.append(". RequirementEndDate=");
        sb.append(getRequirementEndDate() == null ? "null" : getRequirementEndDate());
        sb.append(". RequirementType=");
        sb.append(getRequirementType( ) == null ? "null" : getRequirementType() );
        sb.append(". RequirementFreq=");
        sb.append(getRequirementFreq( ) == null ? "null" : getRequirementFreq() );
        sb.append(". RequirementQty=");
        // toString is called on the quantity only once it is known to be non-null.
        sb.append(getRequirementQty( ) == null ? "null" : getRequirementQty().toString() );
        sb.append(". PullSignal=");
        sb.append(getPullSignal( ) == null ? "null" : getPullSignal() );
        sb.append(". FlexData.size()=");
        // Only the count of flex entries is printed. With two entries this gives
        // "FlexData.size()=2"; a null list prints "null", while an empty list prints "0".
        sb.append(getFlexDataList() == null ? "null" : Integer.toString(getFlexDataList().size()));

        return sb.toString();
    }
}
