/*
 * Carries one imported material release as a header plus a collection of parts. Both start null,
 * and setPartDetailList fills the same collection that getPartList returns, as the same reference.
 */
package com.zalvoto.supplyWeb.release.materialRelease.to;

import java.util.Collection;

/**
 * An imported material release: its header and its parts (<code>MaterialReleasePartDetailTO</code>s).
 */
public class MaterialReleaseTO implements java.io.Serializable {

    private MaterialReleaseHdrTO header = null;
    private Collection partList = null;

    public MaterialReleaseHdrTO getHeader() {
        return header;
    }

    public void setHeader(MaterialReleaseHdrTO header) {
        this.header = header;
    }

    public Collection getPartList() {
        return partList;
    }

    public void setPartDetailList(Collection partList) {
        this.partList = partList;
    }

}
