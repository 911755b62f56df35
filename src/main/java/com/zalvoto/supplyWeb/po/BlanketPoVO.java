/*
 * Holds one blanket PO header together with two separate collections, detail objects and
 * detail-line objects, which callers fill either by replacing a whole collection or by appending
 * one item at a time.
 */
package com.zalvoto.supplyWeb.po;

import java.util.ArrayList;
import java.util.Collection;

public class BlanketPoVO {

    /**
     * Starts as an empty header, so the getter returns non-null unless the setter is given null.
     */
    private BlanketPoHeaderVO blanketPoHeaderVO = new BlanketPoHeaderVO();
    private Collection blanketPoDetailVOList = new ArrayList();
    private Collection blanketPoDetailLineVOList = new ArrayList();

    public BlanketPoVO() {
    }

    public void setBlanketPoHeaderVO(BlanketPoHeaderVO blanketPoHeaderVO) {
        this.blanketPoHeaderVO = blanketPoHeaderVO;
    }

    public BlanketPoHeaderVO getBlanketPoHeaderVO() {
        return this.blanketPoHeaderVO;
    }

    /**
     * Takes the caller's collection itself; later adds go into it, so passing null or an
     * unmodifiable collection makes them throw.
     */
    public void setBlanketPoDetailVOList(Collection blanketPoDetailVOList) {
        this.blanketPoDetailVOList = blanketPoDetailVOList;
    }

    public void setBlanketPoDetailLineVOList(Collection blanketPoDetailLineVOList) {
        this.blanketPoDetailLineVOList = blanketPoDetailLineVOList;
    }

    public Collection getblanketPoDetailVOList() {
        return this.blanketPoDetailVOList;
    }

    public Collection getBlanketPoDetailLineVOList() {
        return this.blanketPoDetailLineVOList;
    }

    public void addBlanketPoDetailVO(BlanketPoDetailVO blanketPoDetailVO) {
        this.blanketPoDetailVOList.add(blanketPoDetailVO);
    }

    public void addBlanketPoDetailLineVO(BlanketPoDetailLineVO blanketPoDetailLineVO) {
        this.blanketPoDetailLineVOList.add(blanketPoDetailLineVO);
    }
}
