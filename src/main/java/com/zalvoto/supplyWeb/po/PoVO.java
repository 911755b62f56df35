/*
 * Holds one purchase order as a header object plus a collection of detail objects. Both start
 * non-null, as a new empty header and an empty ArrayList, and addPoDetailVO appends to whichever
 * collection is currently set.
 */
package com.zalvoto.supplyWeb.po;

import java.util.ArrayList;
import java.util.Collection;

public class PoVO {

    private PoHeaderVO poHeaderVO = new PoHeaderVO();
    
    private Collection poDetailVOList = new ArrayList();
    
    public void setPoHeaderVO(PoHeaderVO poHeaderVO) {
        this.poHeaderVO = poHeaderVO;
    }
    public PoHeaderVO getPoHeaderVO() {
        return poHeaderVO;
    }
    public Collection getPoDetailVOList() {
        return poDetailVOList;
    }
    public void setPoDetailVOList(Collection poDetailVOList) {
        this.poDetailVOList = poDetailVOList;
    }
    public void addPoDetailVO(PoDetailVO poDetailVO) {
        this.poDetailVOList.add(poDetailVO);
    } 
}
