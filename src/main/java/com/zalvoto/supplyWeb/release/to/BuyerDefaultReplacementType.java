package com.zalvoto.supplyWeb.release.to;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.ReplacementTypeEnum;

/**
 * A buyer's default replacement type for a document type, with the row's
 * document type and replacement type as enums.
 */
public class BuyerDefaultReplacementType implements java.io.Serializable {

    public EzBuyerDefltReplTypeBean dfltRepltypeBean = null;
    public GwDocTypeEnum docTypeEnum = null;
    public ReplacementTypeEnum replTypeEnum = null;

    public BuyerDefaultReplacementType() {
    }

    public BuyerDefaultReplacementType(EzBuyerDefltReplTypeBean dfltRepltypeBean) {
        this.dfltRepltypeBean = dfltRepltypeBean;
    }
}
