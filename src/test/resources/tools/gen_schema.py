#!/usr/bin/env python3
"""Writes src/main/resources/db/supplyweb-schema.sql from the row beans.

Every *Bean.java (not *FilterBean) under a dao folder of the four parts that declares
tableName = "..." gives one table, unless the name ends in _VIEW (a view). Columns: the
@hibernate.column names of its getters where the bean has them, else its protected fields
(CamelCase to UPPER_SNAKE). The select list of the table's SQL Server DAO, where there is one,
gives the spelling of each column. Types follow the field types; the field that getPk() returns
is the identity key. Run from the project root:  python3 src/test/resources/tools/gen_schema.py
"""
import glob, os, re, sys

ROOT = os.getcwd()
OUT = os.path.join(ROOT, 'src/main/resources/db/supplyweb-schema.sql')

TYPES = {
    'long': 'BIGINT', 'Long': 'BIGINT', 'int': 'INT', 'Integer': 'INT',
    'String': 'NVARCHAR(4000)', 'EzDate': 'DATETIME', 'Double': 'FLOAT', 'double': 'FLOAT',
    'Boolean': 'CHAR(1)', 'boolean': 'CHAR(1)', 'File': 'VARBINARY(1000000)',
    'BigDecimal': 'DECIMAL(28,8)', 'Clob': 'NVARCHAR(1000000)',
}

# H2 2.2 keywords; a column of one of these names is declared a non-keyword for the session
H2_KEYWORDS = set('''ALL AND ANY ARRAY AS ASYMMETRIC AUTHORIZATION BETWEEN BOTH CASE CAST CHECK CONSTRAINT
CROSS CURRENT_CATALOG CURRENT_DATE CURRENT_PATH CURRENT_ROLE CURRENT_SCHEMA CURRENT_TIME
CURRENT_TIMESTAMP CURRENT_USER DAY DEFAULT DISTINCT ELSE END EXCEPT EXISTS FALSE FETCH FOR FOREIGN
FROM FULL GROUP GROUPS HAVING HOUR IF ILIKE IN INNER INTERSECT INTERVAL IS JOIN KEY LEADING LEFT
LIKE LIMIT LOCALTIME LOCALTIMESTAMP MINUS MINUTE MONTH NATURAL NOT NULL OFFSET ON OR ORDER OVER
PARTITION PRIMARY QUALIFY RANGE REGEXP RIGHT ROW ROWNUM ROWS SECOND SELECT SESSION_USER SET SOME
SYMMETRIC SYSTEM_USER TABLE TO TOP TRAILING TRUE UESCAPE UNION UNIQUE UNKNOWN USER USING VALUE
VALUES WHEN WHERE WINDOW WITH YEAR'''.split())

def read(path):
    with open(path, encoding='iso-8859-1') as f:
        return f.read()

def snake(name):
    s = re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', name)
    s = re.sub(r'(?<=[A-Z])(?=[A-Z][a-z])', '_', s)
    return s.upper()

def norm(col):
    return col.replace('_', '').upper()

def guess(col):
    c = col.upper()
    if c.endswith('_ID') or c.endswith('_NO') or c.endswith('_CNT'):
        return 'BIGINT'
    if c.endswith('_TS') or c.endswith('_DT'):
        return 'DATETIME'
    if c.endswith('_YN'):
        return 'CHAR(1)'
    if c.endswith('_AM') or c.endswith('_QTY') or c.endswith('_RT') or c.endswith('_AMT'):
        return 'FLOAT'
    return 'NVARCHAR(4000)'

def dao_columns():
    """table -> column names from the select lists of the SQL Server DAOs."""
    cols = {}
    for path in glob.glob(os.path.join(ROOT, 'src/main/java/**/*DaoSqlServer.java'), recursive=True):
        src = read(path)
        m = re.search(r'tableName\s*=\s*"(\w+)"', src)
        table = m.group(1) if m else None
        for sel in re.finditer(r'"select\s+([A-Za-z0-9_.,\s]+?)"', src, re.I):
            names = [c.strip().split('.')[-1] for c in sel.group(1).split(',')]
            if not names or any(not re.match(r'^[A-Z][A-Z0-9_]*$', n) for n in names):
                continue
            t = table
            if t is None:
                base = os.path.basename(path)[:-len('DaoSqlServer.java')]
                t = snake(base)
            cols.setdefault(t, [])
            for n in names:
                if n not in cols[t]:
                    cols[t].append(n)
    return cols

def bean_columns(src):
    """[(column, type, isPk)] of one bean."""
    pk = None
    m = re.search(r'public\s+long\s+getPk\s*\(\s*\)\s*\{(.*?)\}', src, re.S)
    if m:
        r = re.search(r'return\s*\(?\s*(?:\(long\)\s*)?(?:this\.)?(?:get(?=\w+\s*\())?(\w+)', re.sub(r'//[^\n]*|/\*.*?\*/', '', m.group(1), flags=re.S))
        if r:
            pk = r.group(1)
    if pk is not None and not re.search(r'^\s*(?:/\*.*?\*/\s*)?protected\s+long\s+%s\b' % pk, src, re.M):
        pk = None
    if pk is None:
        # no getPk, or it reads no field of its own: the primitive long field is the key
        f = re.search(r'^\s*(?:/\*.*?\*/\s*)?protected\s+long\s+(\w+)\s*=', src, re.M)
        if f:
            pk = f.group(1)
    out = []
    hib = list(re.finditer(r'@hibernate\.column\s+name\s*=\s*"(\w+)"(.*?)\*/\s*public\s+([\w.\[\]]+)\s+(?:get|is)(\w+)\s*\(', src, re.S))
    if hib:
        for h in hib:
            col, typ, prop = h.group(1), h.group(3).split('.')[-1], h.group(4)
            out.append((col, TYPES.get(typ, guess(col)), prop == pk or '@hibernate.id' in h.group(2)))
        return out
    for f in re.finditer(r'^\s*(?:/\*.*?\*/\s*)?protected\s+(?!static)(?!final)([\w.\[\]]+)\s+(\w+)\s*(?:=[^;]*)?;', src, re.M):
        typ, name = f.group(1).split('.')[-1], f.group(2)
        if typ not in TYPES:
            continue
        out.append((snake(name), TYPES[typ], name == pk))
    return out

# Keys the code counts on to refuse a second row (the DAOs turn the duplicate into
# ItemAlreadyExistsException; as on SQL Server, two NULLs in a key column are the same value,
# which H2 does in MSSQLServer mode): CoreFactory.loadBuyerPart adds a buyer part's cross reference on
# every load and takes a duplicate as "already there"; SecurityProcessor.submitUser, which skips
# its own check of the login id for the supplier registration, refuses a login id that is taken.
UNIQUE = [('PT_PART_XREF', 'EZ_BUYER_SUPPLIER_ID, PT_BUYER_PART_MSTR_ID'),
          ('EZ_USER_CONTACT', 'LOGIN_ID_TX'),
          # SecurityProcessor.updateRole and its copies: a role name taken in the company (13043)
          ('SE_ROLE', 'EZ_BUYER_ID, EZ_SUPPLIER_ID, ROLE_NM'),
          # BuyerContainerProcessor.add: a container code the buyer has (3005)
          ('PT_BUYER_CONTAINER', 'EZ_BUYER_ID, CONTAINER_CD'),
          # CodeTableProcessor (codeTable.xml screens, 40003) and the gateway's DPR, PPAP and DMN
          # imports, which look a code up by buyer, facility (or none) and code before adding it
          ('PR_DPR_REASON', 'EZ_BUYER_ID, EZ_FACILITY_ID, REASON_CD'),
          ('PR_DPR_CLAIM', 'EZ_BUYER_ID, EZ_FACILITY_ID, CLAIM_CD'),
          ('PR_PPAP_REASON', 'EZ_BUYER_ID, EZ_FACILITY_ID, REASON_CD'),
          ('PR_DMN_REASON', 'EZ_BUYER_ID, EZ_FACILITY_ID, REASON_CD'),
          # InvoiceProfileProcessor.saveCustomerTaxQualifier: a qualifier the buyer has (90032)
          ('BIL_TAX_QUALIFIER', 'EZ_BUYER_ID, TAX_QUALIFIER_ID_TX'),
          # InvoiceProfileProcessor.saveCustomerTaxExempt: an exemption id the buyer has for
          # the facility and ship-to (or none) (90049)
          ('BIL_TAX_EXEMPT', 'EZ_BUYER_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID, TAX_EXEMPT_ID_TX'),
          # ComputerProfileProcessor.addDocumentProfile: a host keeps one row per document format
          ('GW_HOST_DOC_FMT', 'GW_HOST_PROFILE_ID, GW_DOC_FMT_ID'),
          # LongDistanceShipmentProcessor (57007) and the gateway's definition import (12102): the
          # four ids of the lane
          ('GTT_ST_SHIPMENT_DEFINITION', 'EZ_BUYER_SUPPLIER_ID, EZ_SHIP_FROM_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID'),
          # InventoryProjectionProcessor.addIndicator: one indicator per facility (or none) of a buyer (55004)
          ('GTT_IP_INDICATOR_DEFN', 'EZ_BUYER_ID, EZ_FACILITY_ID'),
          # ModelRouteProcessor.addCheckPoint and updateCheckPoint (56009) and the gateway's model
          # route import (ShipmentTrackingModelHandlerImpl, 12105): a checkpoint's short name once
          # on its route (the order number, which the renumbering changes, is no part of it)
          ('GTT_ST_MODEL_CHECKPOINT', 'GTT_ST_MODEL_ROUTE_ID, CHECKPOINT_SN'),
          # OpProcessor.storeOperation (60047) and the gateway's work order and outside process
          # imports, which reuse the operation of the buyer with the code
          ('OP_OPERATION', 'EZ_BUYER_ID, OPERATION_CD'),
          # OpProcessor's process create (60017) and the same imports (12148)
          ('OP_PROCESS', 'EZ_BUYER_ID, EZ_FACILITY_ID, PROCESS_CD'),
          # PremiumFreightProcessor.publishAuthorization reuses the demand of the buyer-supplier,
          # part, facility and ship-to; the schedule imports look a demand up by the same ids and
          # the model year, PO and engineering level keys (null where unused)
          ('RL_DEMAND', 'EZ_BUYER_SUPPLIER_ID, PT_BUYER_PART_MSTR_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID, '
                        'MODEL_YEAR_KEY_TX, PO_NO_KEY_TX, ENG_LEVEL_KEY_TX'),
          # InvoiceProfileProcessor: a tax code of the buyer at the facility (or none) (90058, and
          # GwInvoiceCodeImportFacade.storeTaxCode), the buyer's and the supplier's billing
          # information (90063), the handling, shipping and tax profiles and the terms of sale of
          # a buyer-supplier, ship-from, facility and ship-to (90083, 90092, 90098, 90078)
          ('BIL_TAX_CODE', 'EZ_BUYER_ID, EZ_FACILITY_ID, TAX_CODE_ID_TX'),
          ('BIL_BUYER_PROFILE', 'EZ_BUYER_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID'),
          ('BIL_SUPPLIER_PROFILE', 'EZ_SUPPLIER_ID, EZ_SHIP_FROM_ID'),
          ('BIL_HANDLING_PROFILE', 'EZ_BUYER_SUPPLIER_ID, EZ_SHIP_FROM_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID'),
          ('BIL_SHIPPING_PROFILE', 'EZ_BUYER_SUPPLIER_ID, EZ_SHIP_FROM_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID'),
          ('BIL_TAX_PROFILE', 'EZ_BUYER_SUPPLIER_ID, EZ_SHIP_FROM_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID'),
          ('BIL_TERMS_SALE', 'EZ_BUYER_SUPPLIER_ID, EZ_SHIP_FROM_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID'),
          # BillingProfileProcessor: a billing profile of the facility, ship-to and ship-from (54006)
          ('BIL_BILLING_PROFILE', 'EZ_BUYER_SUPPLIER_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID, EZ_SHIP_FROM_ID'),
          # ComputerProfileProcessor: a host's remote process script (11007) and a parameter of
          # one (11008); addDocumentProfile and the gateway's SupplierProcessor keep a contact's
          # e-mail of a document format once
          ('GW_REMOTE_PROCESS', 'GW_HOST_PROFILE_ID, SCRIPT_NM'),
          ('GW_REMOTE_PROCESS_PARAM', 'GW_REMOTE_PROCESS_ID, PARAM_NM'),
          ('GW_EMAIL_DOC_FMT', 'EZ_CONTACT_INFO_ID, GW_DOC_FMT_ID'),
          # PremiumFreightProcessor.createEditPfCarrier (22011) and createEditPfReason (22010)
          ('PF_CARRIER', 'EZ_BUYER_ID, CARRIER_NM'),
          ('PF_REASON', 'EZ_BUYER_ID, REASON_SN'),
          # PartProcessor: a buyer's part number (6024), the packaging of a part for a
          # buyer-supplier, facility and ship-to (6012; PackagingManager.getPackagesByKey)
          ('PT_BUYER_PART_MSTR', 'EZ_BUYER_ID, BUYER_PART_NO_TX'),
          ('PT_PACKAGING', 'EZ_BUYER_SUPPLIER_ID, PT_BUYER_PART_MSTR_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID'),
          # ProductGroupProcessor: a user's product group name (25011; the user's Available Parts)
          ('PG_HEADER', 'EZ_USER_CONTACT_ID, PRODUCT_GROUP_NM')]

# Keys the code counts on to refuse a delete (the DAOs turn the conflict into
# ChildRowExistsException): (table, column, referred table). SecurityProcessor.deleteRole and
# deleteRestrictionGroup keep a role or restriction group that users still hold.
FOREIGN = [('EZ_USER_CONTACT', 'SE_ROLE_ID', 'SE_ROLE'),
           ('EZ_USER_CONTACT', 'SE_RSTRCT_GRP_ID', 'SE_RSTRCT_GRP')]


def main():
    daocols = dao_columns()
    tables = {}
    order = []
    skipped = []
    beans = [p for p in glob.glob(os.path.join(ROOT, 'src/main/java/**/dao/**/*Bean.java'), recursive=True)
             if not p.endswith('FilterBean.java') and not os.path.basename(p)[:-5].count('.')]
    for path in sorted(beans):
        src = read(path)
        m = re.search(r'\btableName\s*=\s*"(\w+)"', src)
        if not m:
            continue
        table = m.group(1).upper()
        if table.endswith('_VIEW'):
            continue
        cols = bean_columns(src)
        if not cols or not any(c[2] for c in cols):
            # no key column: a query result, not a table
            skipped.append(table)
            continue
        if table not in tables:
            tables[table] = []
            order.append(table)
        known = {norm(c[0]): i for i, c in enumerate(tables[table])}
        for c in cols:
            if norm(c[0]) in known:
                i = known[norm(c[0])]
                if c[2] and not tables[table][i][2]:
                    tables[table][i] = c
            else:
                known[norm(c[0])] = len(tables[table])
                tables[table].append(c)
    lines = ['-- Generated by src/test/resources/tools/gen_schema.py from the row beans: do not edit.',
             '-- H2 (MODE=MSSQLServer); run once, when the database is made (web.xml jdbcUrl).']
    if skipped:
        lines.append('-- Beans without a key column (query results, no table): ' + ', '.join(sorted(set(skipped))))
    used = sorted(set(c[0] for t in order for c in tables[t]) & H2_KEYWORDS)
    if used:
        lines.append('SET NON_KEYWORDS ' + ', '.join(used) + ';')
    lines.append('')
    for table in sorted(order):
        cols = tables[table]
        spelled = {norm(n): n for n in daocols.get(table, [])}
        seen = set()
        defs = []
        for col, typ, pk in cols:
            name = spelled.get(norm(col), col)
            if name in seen:
                continue
            seen.add(name)
            if pk:
                defs.append('    %s BIGINT GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY' % name)
            else:
                defs.append('    %s %s' % (name, typ))
        for n in daocols.get(table, []):
            if n not in seen and norm(n) not in {norm(s) for s in seen}:
                seen.add(n)
                defs.append('    %s %s' % (n, guess(n)))
        lines.append('CREATE TABLE IF NOT EXISTS %s (' % table)
        lines.append(',\n'.join(defs))
        lines.append(');')
        lines.append('')
    for table, cols in UNIQUE:
        lines.append('CREATE UNIQUE INDEX IF NOT EXISTS %s_UK ON %s (%s);' % (table, table, cols))
    for table, col, parent in FOREIGN:
        lines.append('ALTER TABLE %s ADD CONSTRAINT IF NOT EXISTS %s_%s_FK FOREIGN KEY (%s) REFERENCES %s (%s);'
                     % (table, table, col, col, parent, tables[parent][[c[2] for c in tables[parent]].index(True)][0]))
    lines.append('')
    with open(OUT, 'w', encoding='iso-8859-1') as f:
        f.write('\n'.join(lines))
    sys.stderr.write('%d tables written to %s\n' % (len(order), OUT))

if __name__ == '__main__':
    main()
