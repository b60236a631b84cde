"""Rewrites the libraries' copied res folders into the form Debian's aapt (API 29) reads: the short
<id name=".."/> becomes an item, android:lStar goes, a format on a redeclared android: attribute goes, a
percent dimen is written as a fraction item,
material's <macro> values are put in place of each @macro/ reference, folders for API 30 and later
go (the framework it builds against is API 29), and every @id/ is declared ahead of its use."""
import os, re, shutil, sys
for lib in os.listdir(sys.argv[1]):
    for d in os.listdir(os.path.join(sys.argv[1], lib)):
        if re.search(r'-v(3\d|[4-9]\d)\b', d):
            shutil.rmtree(os.path.join(sys.argv[1], lib, d))
macros = {}
files = []
for dirpath, _, names in os.walk(sys.argv[1]):
    for n in names:
        if n.endswith('.xml'):
            p = os.path.join(dirpath, n)
            t = open(p, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                macros[m.group(1)] = m.group(2).strip()
            files.append((p, t))
for p, t in files:
    u = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    u = re.sub(r'<attr name="android:lStar"\s*/>', '', u)
    u = re.sub(r'android:lStar="[^"]*"', '', u)
    u = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', u)
    u = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', u)
    u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', u)
    u = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), u)
    if u != t:
        open(p, 'w', encoding='utf-8').write(u)
for lib in os.listdir(sys.argv[1]):
    used, declared = set(), set()
    for dirpath, _, names in os.walk(os.path.join(sys.argv[1], lib)):
        for n in names:
            if n.endswith('.xml'):
                t = open(os.path.join(dirpath, n), encoding='utf-8').read()
                used |= set(re.findall(r'"@id/([A-Za-z0-9_.]+)"', t))
                declared |= set(re.findall(r'<item type="id" name="([^"]+)"', t))
    if used - declared:
        os.makedirs(os.path.join(sys.argv[1], lib, 'values'), exist_ok=True)
        with open(os.path.join(sys.argv[1], lib, 'values', 'fixres_ids.xml'), 'w') as f:
            f.write('<resources>' + ''.join('<item type="id" name="%s"/>' % i for i in sorted(used - declared)) + '</resources>')
