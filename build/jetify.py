#!/usr/bin/env python3
"""Rewrites the old support-library names in class files to their AndroidX names, as Jetifier does for
a Gradle build: SmartRefreshLayout 2.1.0 on Maven Central is built against android.support.
Only UTF-8 constants change; the rest of each class file is copied as it is. Usage: jetify.py DIR..."""
import os, struct, sys

MAP = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/animation/', 'androidx/interpolator/view/animation/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def rename(s):
    for old, new in MAP:
        s = s.replace(old, new)
    return s

def jetify(path):
    data = open(path, 'rb').read()
    if b'android/support/' not in data:
        return
    out = bytearray(data[:10]); count = struct.unpack('>H', data[8:10])[0]; i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = rename(data[i + 3:i + 3 + length].decode('utf-8', 'surrogatepass')).encode('utf-8', 'surrogatepass')
            out += bytes([1]) + struct.pack('>H', len(text)) + text; i += 3 + length
        else:
            size = SIZES[tag]; out += data[i:i + 1 + size]; i += 1 + size
        n += 2 if tag in (5, 6) else 1
    out += data[i:]
    open(path, 'wb').write(bytes(out))

for top in sys.argv[1:]:
    for root, _, names in os.walk(top):
        for name in names:
            if name.endswith('.class'):
                jetify(os.path.join(root, name))
