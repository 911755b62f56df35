/*
 * Describes one submenu entry with a title, a target URL, an optional numeric id and an optional
 * admin-only flag, all held in public fields with matching getters.
 */
package com.zalvoto.supplyWeb.security;

public class SubMenu {

	public String subMenuTitle = null;
    public String subMenuUrl = null;
    public Long subMenuId = null;
    public Boolean adminOnlyYn = null;

    /**
     * Leaves subMenuId and adminOnlyYn null, so their getters return null for entries built this
     * way.
     */
    public SubMenu(String subMenuTitle, String subMenuUrl) {
        this.subMenuTitle = subMenuTitle;
        this.subMenuUrl = subMenuUrl;
    }

    public SubMenu(String subMenuTitle, String subMenuUrl, Long subMenuId,
            Boolean adminOnlyYn) {
        this.subMenuTitle = subMenuTitle;
        this.subMenuUrl = subMenuUrl;
        this.subMenuId = subMenuId;
        this.adminOnlyYn = adminOnlyYn;
    }

    public Long getSubMenuId() {
        return subMenuId;
    }

    public String getSubMenuUrl() {
        return subMenuUrl;
    }

    public Boolean getAdminOnlyYn() {
        return adminOnlyYn;
    }

    public String getSubMenuTitle() {
        return subMenuTitle;
    }
}
