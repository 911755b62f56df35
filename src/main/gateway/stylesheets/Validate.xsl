<?xml version="1.0"?>
<!-- Validation of an imported SupplyWeb XML document (ValidationProcessor): one line per fault;
     no output means the document is valid. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="text"/>
<xsl:template name="required">
  <xsl:param name="name"/>
  <xsl:param name="node"/>
  <xsl:if test="not($node/@value) or normalize-space($node/@value) = ''">
    <xsl:value-of select="concat(local-name(), ': ', $name, ' is missing&#10;')"/>
  </xsl:if>
</xsl:template>
<xsl:template name="number">
  <xsl:param name="name"/>
  <xsl:param name="node"/>
  <xsl:if test="string(number($node/@value)) = 'NaN'">
    <xsl:value-of select="concat(local-name(), ': ', $name, ' is not a number&#10;')"/>
  </xsl:if>
</xsl:template>
<xsl:template match="/">
  <xsl:for-each select="//MaterialRelease_Header | //ShippingSchedule_Header">
    <xsl:call-template name="required"><xsl:with-param name="name" select="'release_no'"/><xsl:with-param name="node" select="release_no"/></xsl:call-template>
    <xsl:call-template name="required"><xsl:with-param name="name" select="'supplier_id'"/><xsl:with-param name="node" select="supplier_id"/></xsl:call-template>
    <xsl:call-template name="required"><xsl:with-param name="name" select="'facility_id'"/><xsl:with-param name="node" select="facility_id"/></xsl:call-template>
  </xsl:for-each>
  <xsl:for-each select="//Part_Detail">
    <xsl:call-template name="required"><xsl:with-param name="name" select="'buyer_part_no'"/><xsl:with-param name="node" select="buyer_part_no"/></xsl:call-template>
  </xsl:for-each>
  <xsl:for-each select="//Requirement_Detail">
    <xsl:call-template name="number"><xsl:with-param name="name" select="'requirement_qty'"/><xsl:with-param name="node" select="requirement_qty"/></xsl:call-template>
    <xsl:call-template name="required"><xsl:with-param name="name" select="'requirement_date'"/><xsl:with-param name="node" select="requirement_date"/></xsl:call-template>
  </xsl:for-each>
  <xsl:for-each select="//PO_Header">
    <xsl:call-template name="required"><xsl:with-param name="name" select="'po_number'"/><xsl:with-param name="node" select="po_number"/></xsl:call-template>
    <xsl:call-template name="required"><xsl:with-param name="name" select="'supplier_id'"/><xsl:with-param name="node" select="supplier_id"/></xsl:call-template>
  </xsl:for-each>
  <xsl:for-each select="//PO_Detail">
    <xsl:call-template name="required"><xsl:with-param name="name" select="'cust_part_no'"/><xsl:with-param name="node" select="cust_part_no"/></xsl:call-template>
    <xsl:call-template name="number"><xsl:with-param name="name" select="'quantity'"/><xsl:with-param name="node" select="quantity"/></xsl:call-template>
  </xsl:for-each>
</xsl:template>
</xsl:stylesheet>
