#!/usr/bin/env python3
"""Writes TheRouter's route table (assets/therouter/routeMap.json) from the @Route annotations of the
classes in the build, as TheRouter's Gradle plugin would. Usage: route-map.py SRC_DIR OUT_ASSETS_DIR"""
import json, os, re, sys

src, out = sys.argv[1], sys.argv[2]
texts = {}
for root, _, names in os.walk(src):
    for n in names:
        if n.endswith(('.kt', '.java')):
            p = os.path.join(root, n)
            texts[p] = open(p, encoding='utf-8', errors='replace').read()
consts = {}  # NAME -> value of `const val NAME = "..."` / `static final String NAME = "..."`
for t in texts.values():
    for m in re.finditer(r'(?:const\s+val|static\s+final\s+String)\s+(\w+)\s*(?::\s*String\s*)?=\s*"([^"]*)"', t):
        consts.setdefault(m.group(1), m.group(2))
routes = []
for p, t in sorted(texts.items()):
    pkg = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    # a lookahead up to the class, so that each of a class's repeated @Route annotations is matched
    for m in re.finditer(r'@Route\s*\(([^)]*)\)(?=\s*(?:@\w+(?:\([^)]*\))?\s*)*(?:(?:public|internal|open|abstract|final|private)\s+)*class\s+(\w+))', t):
        args, cls = m.group(1), m.group(2)
        path = re.search(r'path\s*=\s*(?:"([^"]*)"|([\w.]+))', args) or re.search(r'^\s*(?:"([^"]*)"|([\w.]+))', args)
        if not path:
            continue
        value = path.group(1) if path.group(1) is not None else consts.get(path.group(2).split('.')[-1])
        if value:
            routes.append({'path': value, 'className': (pkg.group(1) + '.' if pkg else '') + cls,
                           'action': '', 'description': '', 'params': {}})
os.makedirs(os.path.join(out, 'therouter'), exist_ok=True)
with open(os.path.join(out, 'therouter', 'routeMap.json'), 'w') as f:
    json.dump(routes, f, ensure_ascii=False, indent=1)
print(f'route-map: {len(routes)} routes')

# TheRouter's Gradle plugin also writes a.TheRouterServiceProvideInjecter, which the library calls on
# init and on inject(); asm = true: the route table comes from routeMap.json, and inject() hands the
# target to each generated *__TheRouter__Autowired class in the build.
autowired = sorted(re.search(r'^\s*package\s+([\w.]+)', t, re.M).group(1) + '.' + os.path.basename(p)[:-5]
                   for p, t in texts.items() if p.endswith('__TheRouter__Autowired.java'))
os.makedirs(os.path.join(src, 'a'), exist_ok=True)
with open(os.path.join(src, 'a', 'TheRouterServiceProvideInjecter.java'), 'w') as f:
    f.write('package a;\n\n// Written by build/route-map.py, as TheRouter\'s Gradle plugin would.\n'
            'public class TheRouterServiceProvideInjecter {\n    public static boolean asm = true;\n\n'
            '    public static void trojan() {}\n\n'
            '    public static void addFlowTask(android.content.Context context, com.therouter.flow.Digraph digraph) {}\n\n'
            '    public static void initDefaultRouteMap() {}\n\n'
            '    public static void autowiredInject(Object target) {\n'
            + ''.join(f'        {c}.autowiredInject(target);\n' for c in autowired) + '    }\n}\n')
