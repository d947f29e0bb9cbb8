#!/usr/bin/env python3
"""Writes src/main/res layouts, menus, arrays, colours, public ids and drawables from the Java code.

Each layout gets just the views that the code looks up or binds (ButterKnife `_ViewBinding` /
`$$ViewBinder` files, @BindView/@OnClick, findViewById with its cast or the declared type), with the
ids and view types the code names, placed in the layouts the looking-up scope inflates.
Usage: python3 tools/res-gen/gen_layouts.py [--check]   (run from anywhere; --check only reports)
"""
import os, re, sys, zlib, struct, hashlib, collections
from xml.sax.saxutils import escape

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
SRC = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs/libs/java')]
RES = os.path.join(ROOT, 'src/main/res')
A = 'http://schemas.android.com/apk/res/android'
RREF = r'(?:[\w.]*\.)?R\s*\.\s*id(?:_2)?\s*\.\s*(\w+)'
LREF = r'(?<![\w.])(?!android\.R\b)(?:[\w.]*\.)?R\s*\.\s*layout\s*\.\s*(\w+)'
KEYWORDS = {'if', 'for', 'while', 'switch', 'catch', 'synchronized', 'return', 'new', 'else', 'try', 'do'}
log = collections.defaultdict(list)

# ---- view class hierarchy (framework / androidx / material / not-served libraries) -----------------
SUPER = {
    'View': None, 'ViewGroup': 'View', 'TextView': 'View', 'EditText': 'TextView', 'Button': 'TextView',
    'CompoundButton': 'Button', 'CheckBox': 'CompoundButton', 'RadioButton': 'CompoundButton',
    'Switch': 'CompoundButton', 'ToggleButton': 'CompoundButton', 'CheckedTextView': 'TextView',
    'Chronometer': 'TextView', 'AutoCompleteTextView': 'EditText', 'ImageView': 'View',
    'ImageButton': 'ImageView', 'ProgressBar': 'View', 'AbsSeekBar': 'ProgressBar', 'SeekBar': 'AbsSeekBar',
    'RatingBar': 'AbsSeekBar', 'LinearLayout': 'ViewGroup', 'RadioGroup': 'LinearLayout',
    'TableLayout': 'LinearLayout', 'TableRow': 'LinearLayout', 'FrameLayout': 'ViewGroup',
    'ScrollView': 'FrameLayout', 'HorizontalScrollView': 'FrameLayout', 'RelativeLayout': 'ViewGroup',
    'AdapterView': 'ViewGroup', 'AbsListView': 'AdapterView', 'ListView': 'AbsListView',
    'ExpandableListView': 'ListView', 'GridView': 'AbsListView', 'AbsSpinner': 'AdapterView',
    'Spinner': 'AbsSpinner', 'AbsoluteLayout': 'ViewGroup', 'WebView': 'AbsoluteLayout',
    'SurfaceView': 'View', 'VideoView': 'SurfaceView', 'ViewStub': 'View', 'SearchView': 'LinearLayout',
    'DatePicker': 'FrameLayout', 'TimePicker': 'FrameLayout', 'CalendarView': 'FrameLayout',
    'Toolbar': 'ViewGroup', 'CardView': 'FrameLayout', 'RecyclerView': 'ViewGroup',
    'CoordinatorLayout': 'ViewGroup', 'AppBarLayout': 'LinearLayout',
    'CollapsingToolbarLayout': 'FrameLayout', 'FloatingActionButton': 'ImageButton', 'ViewPager': 'ViewGroup',
    'TabLayout': 'HorizontalScrollView', 'SwipeRefreshLayout': 'ViewGroup', 'NestedScrollView': 'FrameLayout',
    'DrawerLayout': 'ViewGroup', 'NavigationView': 'FrameLayout', 'BottomNavigationView': 'FrameLayout',
    'AppCompatEditText': 'EditText', 'AppCompatButton': 'Button', 'AppCompatTextView': 'TextView',
    'AppCompatImageView': 'ImageView', 'AppCompatSpinner': 'Spinner', 'ConstraintLayout': 'ViewGroup',
    'NetworkImageView': 'ImageView', 'SliderLayout': 'RelativeLayout', 'SmartTabLayout': 'HorizontalScrollView',
    'MaterialSpinner': 'TextView', 'GifImageView': 'ImageView', 'GifImageButton': 'ImageButton',
    'RevealFrameLayout': 'FrameLayout', 'EasyFlipView': 'FrameLayout', 'AdvancedWebView': 'WebView',
    'ReadMoreTextView': 'TextView', 'TagView': 'TextView', 'PDFView': 'RelativeLayout',
    'PieChart': 'ViewGroup', 'BarChart': 'ViewGroup', 'HorizontalBarChart': 'BarChart', 'LineChart': 'ViewGroup',
    'YouTubePlayerView': 'ViewGroup', 'SwipeStack': 'ViewGroup', 'BottomBar': 'LinearLayout',
    'BottomBarTab': 'LinearLayout', 'StepperIndicator': 'View', 'MultiSpinner': 'Spinner',
    'MapView': 'FrameLayout', 'CircleImageView': 'ImageView', 'ShimmerLayout': 'FrameLayout',
}
ABSTRACT = {'ViewGroup': 'FrameLayout', 'CompoundButton': 'CheckBox', 'AbsSeekBar': 'SeekBar',
            'AdapterView': 'ListView', 'AbsListView': 'ListView', 'AbsSpinner': 'Spinner'}
# androidx/material homes of the widgets that also existed in the support library (old layer -> androidx)
ANDROIDX = {'Toolbar': 'androidx.appcompat.widget', 'RecyclerView': 'androidx.recyclerview.widget',
            'CardView': 'androidx.cardview.widget', 'ViewPager': 'androidx.viewpager.widget',
            'DrawerLayout': 'androidx.drawerlayout.widget', 'SwipeRefreshLayout': 'androidx.swiperefreshlayout.widget',
            'NestedScrollView': 'androidx.core.widget', 'CoordinatorLayout': 'androidx.coordinatorlayout.widget',
            'TabLayout': 'com.google.android.material.tabs', 'AppBarLayout': 'com.google.android.material.appbar',
            'CollapsingToolbarLayout': 'com.google.android.material.appbar',
            'FloatingActionButton': 'com.google.android.material.floatingactionbutton'}
FRAMEWORK = {k for k in SUPER if k not in ANDROIDX and k in (
    'View ViewGroup TextView EditText Button CompoundButton CheckBox RadioButton Switch ToggleButton CheckedTextView '
    'Chronometer AutoCompleteTextView ImageView ImageButton ProgressBar AbsSeekBar SeekBar RatingBar LinearLayout '
    'RadioGroup TableLayout TableRow FrameLayout ScrollView HorizontalScrollView RelativeLayout AdapterView '
    'AbsListView ListView ExpandableListView GridView AbsSpinner Spinner AbsoluteLayout WebView SurfaceView '
    'VideoView ViewStub SearchView DatePicker TimePicker CalendarView').split()}


# ---- Java reading ----------------------------------------------------------------------------------
def clean(src):
    """Comments -> spaces, string/char literal bodies -> spaces (positions kept)."""
    out, i, n = list(src), 0, len(src)
    while i < n:
        c = src[i]
        if src.startswith('//', i):
            j = src.find('\n', i)
            j = n if j < 0 else j
            out[i:j] = ' ' * (j - i); i = j
        elif src.startswith('/*', i):
            j = src.find('*/', i + 2)
            j = n if j < 0 else j + 2
            out[i:j] = [ch if ch == '\n' else ' ' for ch in src[i:j]]; i = j
        elif c in '"\'':
            j = i + 1
            while j < n and src[j] != c and src[j] != '\n':
                j += 2 if src[j] == '\\' else 1
            out[i + 1:j] = ' ' * (j - i - 1); i = j + 1
        else:
            i += 1
    return ''.join(out)


def match_brace(t, i):
    depth = 0
    for j in range(i, len(t)):
        if t[j] == '{': depth += 1
        elif t[j] == '}':
            depth -= 1
            if depth == 0: return j
    return len(t) - 1


class Cls:
    def __init__(self, f, name, start, end, header, parent):
        self.f, self.name, self.start, self.end, self.parent = f, name, start, end, parent
        while re.search(r'<[^<>]*>', header): header = re.sub(r'<[^<>]*>', '', header)
        m = re.search(r'\bextends\s+([\w.]+)', header)
        self.ext = m.group(1).split('.')[-1] if m else None
        self.static = parent is None or ' static ' in ' ' + header
        self.fqn = (parent.fqn + '$' if parent else (f.pkg + '.' if f.pkg else '')) + name
        self.bind_name = self.fqn.split('.')[-1]


class JFile:
    def __init__(self, path):
        self.path = path
        self.raw = open(path, encoding='utf-8', errors='replace').read()
        self.t = t = clean(self.raw)
        m = re.search(r'^\s*package\s+([\w.]+)\s*;', t, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = {}
        self.wild = []
        for m in re.finditer(r'^\s*import\s+(static\s+)?([\w.]+)(\.\*)?\s*;', t, re.M):
            if m.group(3): self.wild.append(m.group(2))
            elif not m.group(1): self.imports[m.group(2).split('.')[-1]] = m.group(2)
        self.classes = []
        for m in re.finditer(r'\b(class|interface|enum)\s+([\w$]+)([^{;()]*)\{', t):
            if t[max(0, m.start() - 1)] == '.': continue
            s = m.end() - 1
            par = None
            for c in self.classes:
                if c.start < s < c.end and (par is None or c.start > par.start): par = c
            self.classes.append(Cls(self, m.group(2), s, match_brace(t, s), m.group(3), par))
        # method-like blocks (named methods, constructors, anonymous-class methods, lambdas skipped)
        self.blocks = []
        for m in re.finditer(r'(\w+)\s*\(((?:[^(){};]|\([^()]*\))*)\)\s*(?:throws\s+[\w.,\s]+)?\{', t):
            if m.group(1) in KEYWORDS: continue
            s = m.end() - 1
            params = {}
            for p in split_top(m.group(2)):
                p = re.sub(r'@\w+(\([^)]*\))?', '', p).replace('final ', '').strip()
                mm = re.match(r'([\w.]+)(?:<.*>)?(?:\[\])?\s+(\w+)$', p)
                if mm: params[mm.group(2)] = mm.group(1)
            self.blocks.append((s, match_brace(t, s), m.group(1), params, m.start()))

    def cls_at(self, pos):
        best = None
        for c in self.classes:
            if c.start < pos < c.end and (best is None or c.start > best.start): best = c
        return best

    def blocks_at(self, pos):
        """Enclosing method-like blocks, innermost first."""
        return sorted([b for b in self.blocks if b[0] < pos < b[1]], key=lambda b: -b[0])

    def method_at(self, pos):
        """Outermost block inside the innermost class = the class's method."""
        c = self.cls_at(pos)
        bs = [b for b in self.blocks_at(pos) if c is None or b[0] > c.start]
        return bs[-1] if bs else None


def split_top(s):
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch in '<(': depth += 1
        elif ch in '>)': depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur); cur = ''
        else:
            cur += ch
    if cur.strip(): out.append(cur)
    return out


def stmt_start(t, pos):
    """Start of the statement containing pos (after the previous ; { or } at the same nesting)."""
    depth, i = 0, pos - 1
    while i >= 0:
        c = t[i]
        if c in ')]': depth += 1
        elif c in '([':
            if depth == 0: pass
            else: depth -= 1
        elif c in ';{}' and depth == 0:
            return i + 1
        i -= 1
    return 0


def stmt_end(t, pos):
    depth = 0
    for i in range(pos, len(t)):
        c = t[i]
        if c in '([{': depth += 1
        elif c in ')]}':
            depth -= 1
            if depth < 0: return i
        elif c == ';' and depth <= 0: return i
    return len(t)


def receiver(t, pos):
    """Expression before the '.' that precedes pos (e.g. `holder.itemView`, `getView()`), and its start."""
    i = pos - 1
    while i >= 0 and t[i].isspace(): i -= 1
    if i < 0 or t[i] != '.': return None, pos
    i -= 1
    end = i + 1
    while i >= 0:
        while i >= 0 and t[i].isspace(): i -= 1
        if i >= 0 and t[i] == ')':
            depth = 0
            while i >= 0:
                if t[i] == ')': depth += 1
                elif t[i] == '(':
                    depth -= 1
                    if depth == 0: break
                i -= 1
            i -= 1
        while i >= 0 and (t[i].isalnum() or t[i] in '_$'): i -= 1
        j = i
        while j >= 0 and t[j].isspace(): j -= 1
        if j >= 0 and t[j] == '.':
            i = j - 1; continue
        break
    return re.sub(r'\s+', '', t[i + 1:end]), i + 1


class Project:
    def __init__(self):
        self.files = []
        for base in SRC:
            for d, _, fs in os.walk(base):
                for fn in sorted(fs):
                    if fn.endswith('.java'): self.files.append(JFile(os.path.join(d, fn)))
        self.by_fqn, self.by_simple = {}, collections.defaultdict(list)
        for f in self.files:
            for c in f.classes:
                self.by_fqn[c.fqn.replace('$', '.')] = c
                self.by_simple[c.name].append(c)
        self.subclasses = collections.defaultdict(list)
        for f in self.files:
            for c in f.classes:
                if c.ext: self.subclasses[c.ext].append(c)

    def resolve_type(self, f, name):
        """Simple/qualified type name in file f -> (simple name, fully qualified name)."""
        name = name.strip()
        head = name.split('.')[0]
        if '.' in name and name[0].islower(): fqn = name
        elif head in f.imports: fqn = f.imports[head] + name[len(head):]
        elif name in FRAMEWORK:
            fqn = ('android.view.' if name in ('View', 'ViewGroup', 'ViewStub', 'SurfaceView') else
                   'android.webkit.' if name == 'WebView' else 'android.widget.') + name
        else:
            cands = [w + '.' + name for w in f.wild + [f.pkg] if (w + '.' + name) in self.by_fqn]
            fqn = cands[0] if cands else ANDROIDX[name] + '.' + name if name in ANDROIDX else None
            if fqn is None and len({c.fqn for c in self.by_simple.get(name, [])}) == 1:
                fqn = self.by_simple[name][0].fqn.replace('$', '.')
                log['type found by simple name only (import missing)'].append('%s in %s' % (fqn, rel(f.path)))
            if fqn is None:
                fqn = f.pkg + '.' + name
                log['unresolved type'].append('%s in %s' % (name, rel(f.path)))
        simple = fqn.split('.')[-1]
        if fqn.startswith('android.support.') and simple in ANDROIDX: fqn = ANDROIDX[simple] + '.' + simple
        return simple, fqn

    def supers(self, fqn):
        """Chain of simple names from fqn up to View."""
        out, seen = [], set()
        simple = fqn.split('.')[-1]
        cur = self.by_fqn.get(fqn.replace('$', '.'))
        while cur is not None and cur.name not in seen:
            seen.add(cur.name); out.append(cur.name)
            nxt = cur.ext
            if nxt in SUPER: simple = nxt; break
            cands = self.by_simple.get(nxt, [])
            cur = cands[0] if cands else None
            if cur is None: simple = nxt
        s = simple
        while s is not None and s not in out:
            out.append(s); s = SUPER.get(s)
        return out


def rel(p):
    return os.path.relpath(p, ROOT)


# ---- which layouts a scope inflates ----------------------------------------------------------------
THISLIKE = re.compile(r'^(this|\w+\.this|getActivity\(\)|requireActivity\(\)|getView\(\)|requireView\(\)|'
                      r'getDialog\(\)|requireDialog\(\)|getWindow\(\)(\.getDecorView\(\))?|super)$')


class Scan:
    def __init__(self, pr):
        self.pr = pr
        self._main = {}
        self.kind = {}            # layout -> screen | dialog | item | text
        self.users = collections.defaultdict(set)   # layout -> files whose code fills it
        for f in pr.files:
            for m in re.finditer(LREF, f.t):
                self.kind.setdefault(m.group(1), 'item')

    def note_kind(self, lay, k):
        order = ['text', 'item', 'dialog', 'screen']
        if order.index(k) > order.index(self.kind.get(lay, 'text')): self.kind[lay] = k

    def layout_sites(self, c):
        """(pos, layout, how) for each R.layout in class c's own body (named nested classes excluded)."""
        f, out = c.f, []
        for m in re.finditer(LREF, f.t[c.start:c.end]):
            p = c.start + m.start()
            if f.cls_at(p) is not c: continue
            s = stmt_start(f.t, p)
            st = f.t[s:stmt_end(f.t, p)]
            mm = re.search(r'(?:([\w.()]+)\s*\.\s*)?setContentView\s*\(\s*' + LREF, st)
            if mm:
                how = 'content' if mm.group(1) is None or THISLIKE.match(mm.group(1)) else 'dialog'
            elif re.search(r'\binflate\s*\(', st): how = 'inflate'
            else: how = 'other'
            out.append((p, m.group(1), how, st))
        return out

    def main(self, c, seen=None):
        """Layouts a bare findViewById / ButterKnife.bind(this) in class c sees."""
        if c.fqn in self._main: return self._main[c.fqn]
        seen = seen or set()
        if c.fqn in seen: return set()
        seen.add(c.fqn)
        f, res = c.f, set()
        for p, lay, how, st in self.layout_sites(c):
            b = f.method_at(p)
            bname = b[2] if b else ''
            if how == 'content':
                res.add(lay); self.note_kind(lay, 'screen')
            elif how == 'inflate' and (bname in ('onCreateView', 'onCreateDialog', 'setupDialog') or
                                       re.search(r',\s*this\s*(,\s*true\s*)?\)', st)):
                res.add(lay); self.note_kind(lay, 'dialog' if 'Dialog' in bname or 'Dialog' in (c.ext or '') or
                                             'BottomSheet' in (c.ext or '') else 'screen' if bname == 'onCreateView' else 'item')
            elif how == 'dialog' and bname in ('onCreateDialog', 'setupDialog'):
                res.add(lay); self.note_kind(lay, 'dialog')
        if not res and not c.static and c.parent: res = self.main(c.parent, seen)
        if not res:
            for sub in self.pr.subclasses.get(c.name, []):
                res |= self.main(sub, seen)
        self._main[c.fqn] = res
        return res

    def holder(self, c, depth=0):
        """Layouts given to class c through `new C(view...)` (ViewHolders etc.)."""
        res = set()
        cands = [b for b in c.f.blocks if b[2] == c.name and c.f.cls_at(b[0]) is c]
        for b in cands:
            names = list(b[3])
            for i, v in enumerate(names):
                if re.search(r'View|Layout|Activity$|Dialog$', b[3][v].split('.')[-1]):
                    res |= self.new_site_layouts(c, i, depth)
        return res

    def new_site_layouts(self, c, idx, depth):
        """Layouts passed as argument idx of `new C(...)` (same file for nested classes)."""
        res = set()
        pat = r'\bnew\s+(?:[\w.]+\.)?' + re.escape(c.name) + r'\s*(?:<[^>]*>)?\s*\('
        top = c
        while top.parent: top = top.parent
        for f in self.pr.files:
            if c.name not in f.t: continue
            if f is not c.f and (c.parent or not (f.pkg == c.f.pkg or c.fqn in f.imports.values() or
                                                  top.fqn in f.imports.values())): continue
            for m in re.finditer(pat, f.t):
                e = stmt_end(f.t, m.end())
                args = split_top(f.t[m.end():e])
                if idx < len(args):
                    res |= self.expr_layouts(f, m.start(), args[idx].strip(), depth + 1)
        return res

    def expr_layouts(self, f, pos, e, depth):
        if depth > 5: return set()
        e = re.sub(r'^\(\s*[\w.]+\s*\)\s*', '', e.strip())
        lays = re.findall(LREF, e)
        if lays and re.search(r'inflate|setContentView', e): return {('L', x) for x in lays}
        m = re.search(r'findViewById\s*\(\s*' + RREF, e)
        if m: return {('N', m.group(1))}
        if THISLIKE.match(e):
            c = f.cls_at(pos)
            return {('L', x) for x in self.main(c)} if c else set()
        if re.fullmatch(r'\w+', e): return self.var(f, pos, e, depth) or (
            self.itemview(f, pos, None, depth) if e == 'itemView' else set())
        m = re.fullmatch(r'(\w+)\.itemView', e)
        if m: return self.itemview(f, pos, m.group(1), depth)
        return set()

    def itemview(self, f, pos, var, depth):
        c = f.cls_at(pos)
        if var:
            t, tf = self.decl_type(f, pos, var)
            c = self.cls_named(tf, t) if t else None
        return self.holder(c, depth) if c else set()

    def cls_named(self, f, simple):
        simple = simple.split('.')[-1]
        for c in f.classes:
            if c.name == simple: return c
        cs = self.pr.by_simple.get(simple, [])
        return cs[0] if cs else None

    def var(self, f, pos, v, depth):
        """Layouts (('L', x)) or parent ids (('N', id)) that variable v holds at pos."""
        t = f.t
        for b in f.blocks_at(pos):
            seg = t[b[0]:pos]
            last = None
            for m in re.finditer(r'(?<![\w.])' + re.escape(v) + r'\s*=(?!=)', seg): last = m
            if last:
                p = b[0] + last.end()
                return self.rhs(f, p, t[p:stmt_end(t, p)], depth, v, b)
            sc = self.setcontent(f, b[0], b[1], v, depth)
            if sc: return sc
            if v in b[3]:
                return self.param(f, b, v, depth)
        c = f.cls_at(pos)
        res = set()
        while c is not None:
            for m in re.finditer(r'(?<![\w])(?:this\.)?' + re.escape(v) + r'\s*=(?!=)', t[c.start:c.end]):
                p = c.start + m.end()
                if f.cls_at(p) is c or f.cls_at(p) and f.cls_at(p).parent is c:
                    res |= self.rhs(f, p, t[p:stmt_end(t, p)], depth, v)
            res |= self.setcontent(f, c.start, c.end, v, depth)
            m = re.search(r'@Bind(?:View)?\s*\(\s*' + RREF + r'\s*\)\s*(?:[\w.<>]+\s+)*' + re.escape(v) + r'\s*;',
                          t[c.start:c.end])
            if m: res.add(('N', m.group(1)))
            if res: return res
            c = c.parent
        return res

    def setcontent(self, f, s, e, v, depth):
        res = set()
        for m in re.finditer(r'(?<![\w.])' + re.escape(v) + r'\s*\.\s*(?:setContentView|setView)\s*\(', f.t[s:e]):
            p = s + m.end()
            arg = split_top(f.t[p:stmt_end(f.t, p)])
            if arg:
                a = arg[0].strip()
                lay = re.fullmatch(LREF, a)
                if lay:
                    res.add(('L', lay.group(1))); self.note_kind(lay.group(1), 'dialog')
                elif re.fullmatch(r'\w+', a) and a != v:
                    res |= self.var(f, p, a, depth + 1)
        return res

    def rhs(self, f, p, r, depth, v, b=None):
        r = r.strip()
        if re.match(r'new\s+\w*(Dialog|Builder)\b', r) or re.search(r'\.create\(\)\s*$', r):
            c = f.cls_at(p)
            return (b and self.setcontent(f, b[0], b[1], v, depth)) or (self.setcontent(f, c.start, c.end, v, depth) if c else set())
        return self.expr_layouts(f, p, r, depth + 1)

    def param(self, f, b, v, depth):
        name = b[2]
        c = f.cls_at(b[0])
        if name in ('getView', 'getChildView', 'getGroupView', 'newView', 'instantiateItem', 'getDropDownView'):
            return {('L', m.group(1)) for m in re.finditer(LREF, f.t[b[0]:b[1]])}
        if name in ('onViewCreated', 'onCreateView') and c:
            return {('L', x) for x in self.main(c)}
        if c and name == c.name:
            return self.holder(c, depth)
        if depth > 4: return set()
        return self.call_site_layouts_in(f, name, list(b[3]).index(v), depth)

    def call_site_layouts_in(self, f, name, idx, depth):
        res = set()
        for m in re.finditer(r'(?<![\w.])(?:this\.)?' + re.escape(name) + r'\s*\(', f.t):
            if any(b[4] == m.start() for b in f.blocks): continue
            args = split_top(f.t[m.end():stmt_end(f.t, m.end())])
            if idx < len(args): res |= self.expr_layouts(f, m.start(), args[idx].strip(), depth + 1)
        return res

    def decl_type(self, f, pos, v):
        t = f.t
        for b in f.blocks_at(pos):
            if v in b[3]: return b[3][v], f
        pat = r'(?<![\w.])([A-Z][\w.]*)(?:<[^;{}()=]*>)?(?:\[\])?\s+(?:\w+\s*,\s*)*' + re.escape(v) + r'\s*[=;,)]'
        b = f.method_at(pos)
        if b:
            ms = [m for m in re.finditer(pat, t[b[0]:pos])]
            if ms: return ms[-1].group(1), f
        c = f.cls_at(pos)
        while c is not None:
            for m in re.finditer(pat, t[c.start:c.end]):
                if f.cls_at(c.start + m.start()) is c: return m.group(1), f
            c2 = self.cls_named(f, c.ext) if c.ext else None
            while c2 is not None:
                m = re.search(pat, c2.f.t[c2.start:c2.end])
                if m: return m.group(1), c2.f
                c2 = self.cls_named(c2.f, c2.ext) if c2.ext and c2.ext != c2.name else None
            c = c.parent
        for c in f.classes:      # holder.field = ... : the field lives in another class of the file
            m = re.search(pat, t[c.start:c.end])
            if m: return m.group(1), f
        return None, f


# ---- every lookup -> (targets, id, type) -------------------------------------------------------------
class Look:
    __slots__ = ('targets', 'id', 'fqn', 'names', 'flags', 'f', 'pos', 'parent')

    def __init__(self, targets, vid, fqn, names, flags, f, pos, parent=None):
        self.targets, self.id, self.fqn, self.names = set(targets), vid, fqn, set(names)
        self.flags, self.f, self.pos, self.parent = set(flags), f, pos, parent


def collect(pr, sc, numeric):
    looks = []
    for f in pr.files:
        for c in f.classes: sc.main(c)
    bind_sites = collections.defaultdict(set)    # class fqn -> layout targets
    for f in pr.files:
        t = f.t
        for m in re.finditer(r'ButterKnife\.bind\s*\(', t):
            args = [a.strip() for a in split_top(t[m.end():stmt_end(t, m.end())])]
            c = f.cls_at(m.start())
            if not args or c is None: continue
            if args[0] == 'this' or THISLIKE.match(args[0]): tc = c
            else:
                tn, tf = sc.decl_type(f, m.start(), args[0])
                tc = sc.cls_named(tf, tn) if tn else None
            if tc is None: continue
            if len(args) == 1 or THISLIKE.match(args[1]): tg = {('L', x) for x in sc.main(c)}
            else: tg = sc.expr_layouts(f, m.start(), args[1], 0)
            bind_sites[tc.fqn] |= tg
    def class_targets(c):
        tg = bind_sites.get(c.fqn)
        if not tg: tg = {('L', x) for x in sc.main(c)} | sc.holder(c)
        return tg
    for f in pr.files:
        t = f.t
        base = os.path.basename(f.path)
        mb = re.match(r'(.+?)(_ViewBinding|\$\$ViewBinder)\.java$', base)
        if mb:      # generated binding: ids and types for the target class
            tname = mb.group(1)
            tc = pr.by_fqn.get((f.pkg + '.' + tname).replace('$', '.'))
            if tc is None:
                log['binding without target'].append(rel(f.path)); continue
            tg = class_targets(tc)
            if not tg: log['binding: no layout for target'].append(tc.fqn)
            for m in re.finditer(RREF, t):
                s, e = stmt_start(t, m.start()), stmt_end(t, m.start())
                st = t[s:e]
                mc = re.search(r'([\w.]+)\.class\b', st)
                mf = re.match(r'\s*target\.(\w+)\s*=', st)
                if mc: fqn = pr.resolve_type(f, mc.group(1))[1]
                elif mf:
                    tn, tf = sc.decl_type(tc.f, tc.start + 1, mf.group(1))
                    fqn = pr.resolve_type(tf, tn)[1] if tn else 'android.view.View'
                else: fqn = 'android.view.View'
                flags = {'click'} if "method '" in f.raw[s:e] else set()
                names = {mf.group(1)} if mf else set()
                looks.append(Look(tg, m.group(1), fqn, names, flags, tc.f, tc.start + 1))
            continue
        # annotations (@BindView/@Bind fields, @OnClick... methods)
        for m in re.finditer(r'@(BindView|Bind)\s*\(\s*' + RREF + r'\s*\)\s*((?:(?:public|private|protected|final|static)\s+)*)([\w.]+)(?:<[^;]*>)?\s+(\w+)\s*;', t):
            c = f.cls_at(m.start())
            if c is None: continue
            looks.append(Look(class_targets(c), m.group(2), pr.resolve_type(f, m.group(4))[1], {m.group(5)}, set(), f, m.start()))
        for m in re.finditer(r'@On\w+\s*\(\s*(?:value\s*=\s*)?\{?([^{})]*)\}?\s*\)', t):
            c = f.cls_at(m.start())
            if c is None: continue
            for x in re.findall(RREF + r'|(\d{6,})', m.group(1)):
                vid = x[0] or numeric.get(int(x[1]))
                if vid: looks.append(Look(class_targets(c), vid, 'android.view.View', set(), {'click'}, f, m.start()))
                else: log['numeric id without name'].append(x[1])
        # findViewById
        for m in re.finditer(r'findViewById\s*\(\s*' + RREF + r'\s*\)', t):
            p = m.start()
            gm = re.search(r'<\s*([\w.]+)\s*>\s*$', t[max(0, p - 80):p])     # .<TextView>findViewById
            rcv, rs = receiver(t, p - len(gm.group(0)) if gm else p)
            before = t[max(0, rs - 200):rs]
            typ, names = gm.group(1) if gm else None, set()
            mc = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*$', before)
            ma = re.search(r'(?:([A-Z][\w.]*)(?:<[^;=]*>)?\s+)?(?:\w+\.)?(\w+)\s*=\s*(\(\s*[A-Z][\w.]*\s*\)\s*)?$', before)
            if mc: typ = mc.group(1)
            if ma:
                names.add(ma.group(2))
                if not typ:
                    if ma.group(1): typ = ma.group(1)
                    else:
                        tn, tf = sc.decl_type(f, p, ma.group(2))
                        if tn: typ = (tn, tf)
            if isinstance(typ, tuple): fqn = pr.resolve_type(typ[1], typ[0])[1]
            elif typ: fqn = pr.resolve_type(f, typ)[1]
            else: fqn = 'android.view.View'
            after = t[m.end():m.end() + 40]
            flags = {'click'} if re.match(r'\s*\.\s*setOnClickListener', after) else set()
            c = f.cls_at(p)
            if rcv is None or THISLIKE.match(rcv):
                tg = {('L', x) for x in sc.main(c)} if c else set()
            elif re.fullmatch(r'\w+', rcv) and (rcv != 'itemView' or sc.var(f, p, rcv, 0)):
                tg = sc.var(f, p, rcv, 0)
            elif rcv == 'itemView' or rcv.endswith('.itemView'):
                tg = sc.itemview(f, p, rcv[:-9] if rcv.endswith('.itemView') else None, 0)
            else:
                tg = set()
            if not tg: log['unplaced findViewById'].append('%s:%d %s.findViewById(%s)' % (rel(f.path), t.count('\n', 0, p) + 1, rcv, m.group(1)))
            looks.append(Look(tg, m.group(1), fqn, names, flags, f, p))
        # fragment containers
        for m in re.finditer(r'\.\s*(?:replace|add)\s*\(\s*' + RREF + r'\s*,', t):
            c = f.cls_at(m.start())
            st = t[stmt_start(t, m.start()):m.start()]
            tg = {('L', x) for x in sc.main(c)} if c and ('getChildFragmentManager' in st or sc.layout_sites(c) and any(h == 'content' for _, _, h, _ in sc.layout_sites(c))) else set()
            looks.append(Look(tg, m.group(1), 'android.view.ViewGroup', set(), {'container'}, f, m.start()))
        # SimpleAdapter / ArrayAdapter item ids
        for m in re.finditer(r'new\s+(?:Simple|Array)Adapter\s*(?:<[^>]*>)?\s*\(', t):
            st = t[m.end():stmt_end(t, m.end())]
            lays = re.findall(LREF, st)
            for lay in lays:
                ids = re.findall(RREF, st)
                for vid in ids: looks.append(Look({('L', lay)}, vid, 'android.view.View', set(), {'settext'}, f, m.start()))
                if not ids and 'ArrayAdapter' in m.group(0): sc.kind[lay] = 'text'
        for m in re.finditer(r'setDropDownViewResource\s*\(\s*' + LREF, t):
            sc.kind[m.group(1)] = 'text'
        # radio groups: ids compared in a group's listener are its buttons
        for m in re.finditer(r'(\w+)\s*\.\s*setOnCheckedChangeListener\s*\(\s*new\s+(?:RadioGroup\.)?OnCheckedChangeListener', t):
            e = match_brace(t, t.find('{', m.end()))
            if not re.search(r'onCheckedChanged\s*\(\s*(final\s+)?RadioGroup\b', t[m.end():e]): continue
            for x in re.findall(r'(?:==|case)\s*' + RREF, t[m.end():e]):
                looks.append(Look(set(), x, 'android.widget.RadioButton', set(), set(), f, m.start(), parent=('var', m.group(1))))
        m = re.search(r'BottomSheetBehavior\s*\.\s*from\s*\(\s*(?:findViewById\s*\(\s*' + RREF + r'|(\w+))', t)
        if m: looks.append(Look(set(), m.group(1) or m.group(2), 'android.widget.LinearLayout', set(), {'sheet'}, f, m.start(), parent=('sheet', m.group(2))))
    return looks


# ---- per layout: id -> node -------------------------------------------------------------------------
class Node:
    def __init__(self, vid, order):
        self.id, self.order, self.fqns, self.names, self.flags = vid, order, [], set(), set()
        self.parent, self.files = None, set()


def place(pr, sc, looks, overrides):
    lays = collections.defaultdict(dict)
    order = [0]

    def put(lay, lk, parent=None):
        n = lays[lay].get(lk.id)
        if n is None:
            order[0] += 1
            n = lays[lay][lk.id] = Node(lk.id, order[0])
        n.fqns.append(lk.fqn); n.names |= lk.names; n.flags |= lk.flags
        if parent and (not n.parent or lk.f is None) and parent != lk.id: n.parent = parent
        if lk.f: n.files.add(lk.f); sc.users[lay].add(lk.f)
        return n
    for lay in sc.kind: lays[lay]
    pending = []
    for lk in looks:
        for kind, x in lk.targets:
            if kind == 'L': put(x, lk)
            else: pending.append((lk, x))
    # ids of views by variable name, per file (for nested lookups / radio groups / bottom sheets)
    byname = collections.defaultdict(dict)
    for lk in looks:
        for nm in lk.names: byname[lk.f.path].setdefault(nm, lk.id)
    for lk in looks:
        if lk.parent and lk.parent[0] == 'var':
            g = byname[lk.f.path].get(lk.parent[1])
            if g: pending.append((lk, g))
            else: log['radio button without group'].append('%s %s' % (rel(lk.f.path), lk.id))
        elif lk.parent and lk.parent[0] == 'sheet':
            vid = lk.id if not lk.parent[1] else byname[lk.f.path].get(lk.parent[1])
            for lay, nodes in lays.items():
                if vid in nodes: nodes[vid].flags.add('sheet')
    for lay, vid, parent, fqn in overrides:
        lk = Look({('L', lay)}, vid, fqn or 'android.view.View', set(), set(), None, 0)
        put(lay, lk, parent)
    for _ in range(4):
        left = []
        for lk, pid in pending:
            homes = [lay for lay, nodes in lays.items() if pid in nodes]
            homes = [lay for lay in homes if lk.f in lays[lay][pid].files] or homes
            if not homes: left.append((lk, pid)); continue
            for lay in homes:
                put(lay, lk, pid)
        pending = left
    for lk, pid in pending:
        log['nested lookup: parent not placed'].append('%s %s in %s' % (rel(lk.f.path), lk.id, pid))
    return lays


# ---- from nodes to XML -------------------------------------------------------------------------------
class E:
    def __init__(self, tag, attrs=None, kids=None):
        self.tag, self.a, self.kids = tag, dict(attrs or {}), list(kids or [])

    def xml(self, ind=0, root=False):
        sp = '    ' * ind
        a = dict(self.a)
        head = sp + '<' + self.tag
        if root:
            head += ' xmlns:android="%s"' % A
            if any(k.startswith('app:') for k in self.all_attrs()): head += '\n' + sp + '    xmlns:app="http://schemas.android.com/apk/res-auto"'
        keys = sorted(a, key=lambda k: (k != 'android:id', not k.startswith('android:layout_'), k))
        for k in keys: head += '\n%s    %s="%s"' % (sp, k, escape(a[k], {'"': '&quot;'}))
        if not self.kids: return head + ' />\n'
        return head + '>\n' + ''.join(k.xml(ind + 1) for k in self.kids) + sp + '</' + self.tag + '>\n'

    def all_attrs(self):
        out = set(self.a)
        for k in self.kids: out |= k.all_attrs()
        return out


TYPEWORDS = {'tv', 'txt', 'text', 'textview', 'et', 'edt', 'edit', 'edittext', 'btn', 'bt', 'button', 'iv', 'img',
             'imageview', 'll', 'rl', 'lay', 'layout', 'lv', 'rv', 'recycler', 'recyclerview', 'view', 'sp', 'spinner',
             'cb', 'checkbox', 'rb', 'rg', 'tb', 'ib', 'imbt', 'ibtn', 'lbl', 'fl', 'cv', 'card', 'cardview', 'id',
             'ed', 'tx', 'vw', 'lin', 'rel', 'im', 'imv', 'txtv', 'linear', 'relative', 'frame'}


def words(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name)
    s = re.sub(r'([A-Z]+)([A-Z][a-z])', r'\1 \2', s)
    return [w for w in re.split(r'[\s_]+', s) if w]


TYPEWORDS |= {'lable', 'label', 'v'}
ABBR = {'eta': 'ETA', 'mcqt': 'MCQ', 'sec': 'Section'}     # id shorthands -> the words they stand for


def label(name):
    """What an id says in words: no type words (Tv, LL, Lable), no number suffixes (Date2), shorthands spelt out."""
    ws = words(name)
    ws = ws[:-1] + [re.sub(r'(?<=[A-Za-z])\d+$', '', ws[-1])] if ws else ws
    ws = [re.sub(r'(?<=[A-Z]{4})(LL|RL|TV|BTN)$', '', w) if w.isupper() else w for w in ws]   # CONDUCTEDLL
    keep = [w for w in ws if w.lower() not in TYPEWORDS and not w.isdigit()] or \
        [w for w in ws if w.lower() in ('view', 'edit', 'text', 'button', 'image', 'card')][:1] or ws[:1]
    return ' '.join(ABBR.get(w.lower()) or (w if w.isupper() and len(w) > 1 else w.capitalize()) for w in keep)


# ---- words that the code states elsewhere (what a view labels, where its id says otherwise) ---------
TEXTS = {   # (layout or '*', id) -> text of a view the code never fills
    # ArticlesDetailsFragment shows it together with tvLink, the article's link
    ('*', 'tvLinkDesc'): 'Link',
    # SubjectiveDetailScreen: the holder of the ask button opens the question screen
    ('*', 'AskQuestionFab'): 'Ask Question',
    # OnlineAdminWiseSelectionActivity: the cards are its `classwise` and `teacher_wise` (class list, staff list)
    ('activity_online_admin_wise_selection', 'todaysCollection_FL'): 'Class Wise',
    ('activity_online_admin_wise_selection', 'feeStatus_FL'): 'Teacher Wise',
    # OnlineReportDateSelectionActivity reads datePicker_Card_to_date as its start date, _from_date as its end
    ('activity_online_report_date_selection', 'datePicker_Card_to_date'): 'From',
    ('activity_online_report_date_selection', 'datePicker_Card_from_date'): 'To',
    # AboutUs links each label's own text: the school's details (res/values/strings_school.xml)
    ('about_us', 'tvAddress'): '@string/school_address', ('about_us', 'tvSchoolMail'): '@string/school_mail',
    ('about_us', 'tvSchoolPhoneNumber'): '@string/school_phone', ('about_us', 'tvSchooolWebsite'): '@string/school_website',
}


# spinners whose choices the code reads and never gives: MonthlyStudentAttendance sends spMonths' position as the month (0 = January)
ENTRIES = {'spMonths': 'months'}


LISTS = ('RecyclerView', 'ListView', 'GridView', 'ExpandableListView')
TALL = ('ViewPager', 'WebView', 'VideoView', 'PDFView', 'SliderLayout', 'YouTubePlayerView', 'MapView',
        'PieChart', 'BarChart', 'HorizontalBarChart', 'LineChart', 'SwipeStack', 'CardStackView', 'CalendarView',
        'TouchImageView', 'DrawingView', 'SurfaceView')
NOKIDS = LISTS + ('Spinner', 'ViewPager', 'TabLayout', 'SmartTabLayout', 'ProgressBar', 'SeekBar', 'RatingBar',
                  'WebView', 'SliderLayout', 'BottomBar', 'MaterialSpinner', 'MultiSpinner')
WRAPW = ('ImageView', 'ImageButton', 'CheckBox', 'RadioButton', 'Switch', 'ToggleButton', 'ProgressBar',
         'FloatingActionButton')
BIGIMG = re.compile(r'full|zoom|preview|banner|cover|slider|poster|photo_?view|imageView$|item_?image|big|large|'
                    r'^img$|^image$', re.I)


class Builder:
    def __init__(self, pr, sc):
        self.pr, self.sc = pr, sc

    def chain(self, fqn):
        ch = self.pr.supers(fqn)
        if 'View' not in ch:
            base = next((k for k in sorted(SUPER, key=len, reverse=True) if fqn.split('.')[-1].endswith(k)), 'View')
            s = base
            while s and s not in ch: ch.append(s); s = SUPER.get(s)
        return ch

    def merge(self, lay, n):
        fs = list(dict.fromkeys(n.fqns))
        best = max(fs, key=lambda x: (len(self.chain(x)), fs.count(x)))
        for x in fs:
            if x.split('.')[-1] not in self.chain(best) and x != best:
                log['type conflict'].append('%s/%s: %s' % (lay, n.id, ', '.join(sorted(set(y.split('.')[-1] for y in fs)))))
                break
        simple = best.split('.')[-1]
        if simple in ABSTRACT: best = 'android.widget.' + ABSTRACT[simple]
        elif simple == 'View':
            low = n.id.lower()
            if n.kids or 'container' in n.flags or 'sheet' in n.flags: best = 'android.widget.LinearLayout'
            elif re.search(r'(^|_)(iv|img|image|icon|ic)(_|$)|^(iv|img|ic)[A-Z]|image|icon|photo|pic', n.id): best = 'android.widget.ImageView'
            elif re.search(r'btn|button|^bt[A-Z_]|submit|save|send|cancel|^ok|ok$', n.id, re.I): best = 'android.widget.Button'
            elif re.search(r'(^|_)(ll|rl|lay|layout|card|cv|fl|container)(_|$)|LL$|RL$|Layout$|Card$|^(ll|rl|card|lay|cv)[A-Z]', n.id) or 'click' in n.flags and re.search(r'll|rl|lay|card', low): best = 'android.widget.LinearLayout'
            elif re.search(r'^(view|divider|line|sep)|divider|separator', n.id, re.I): best = 'android.view.View'
            else: best = 'android.widget.TextView'
        return best

    def tag(self, fqn):
        if fqn.startswith(('android.widget.', 'android.webkit.', 'android.view.')) and fqn.count('.') == 2:
            return fqn.split('.')[-1]
        return fqn

    def code_sets(self, lay, n, what):
        """Does the code fill this view (text / image / progress) itself, or hide it (hidden)?"""
        names = set(n.names) | {n.id}
        files = n.files | self.sc.users.get(lay, set())
        for f in files:
            t = f.t
            for nm in names:
                if nm not in t: continue
                q = re.escape(nm)
                if what == 'text' and re.search(r'\b' + q + r'\s*\.\s*(setText|setHint|append)\s*\(', t): return True
                if what == 'image':
                    if re.search(r'\b' + q + r'\s*\.\s*(setImage\w*|setBackground\w*|setDefaultImageResId)\s*\(', t): return True
                    for m in re.finditer(r'\b' + q + r'\b', t):
                        st = t[stmt_start(t, m.start()):stmt_end(t, m.start())]
                        if re.search(r'\binto\s*\(|displayImage|loadImage|setImageUrl|\.load\s*\(|Glide|Picasso', st): return True
                if what == 'progress' and re.search(r'\b' + q + r'\s*\.\s*(setProgress|setMax|incrementProgressBy)\s*\(', t): return True
                if what == 'hidden' and re.search(r'\b' + q + r'\s*\.\s*setVisibility\s*\(\s*(View\s*\.\s*)?(GONE|INVISIBLE)\b', t): return True
        return False

    def text(self, lay, n):
        """Words of a view the code never fills: a stated fact, the screen's name on its title, else what the id says
        (none for a view that holds content the code shows elsewhere)."""
        if (lay, n.id) in TEXTS or ('*', n.id) in TEXTS: return TEXTS.get((lay, n.id), TEXTS.get(('*', n.id)))
        if re.search(r'(?i)toolbar_?title', n.id) and self.sc.kind.get(lay) == 'screen': return self.screen_name(lay)
        return None if label(n.id).lower() == 'content' else label(n.id)

    def screen_name(self, lay):
        """A screen is called by the home tile(s) that open it (FeaturesData's name) when they agree, else by its class."""
        if not hasattr(self, '_screens'):
            self._tiles, self._screens = collections.defaultdict(collections.Counter), collections.defaultdict(list)
            for f in self.pr.files:
                for m in re.finditer(r'\bnew\s+FeaturesData\s*\(', f.t):
                    args = split_top(f.raw[m.end():stmt_end(f.t, m.end())])
                    cls = [a.strip()[:-6].split('.')[-1] for a in args if re.search(r'\.class\s*$', a)]
                    if len(args) > 2 and cls and re.fullmatch(r'\s*"[^"]+"\s*', args[2]):
                        self._tiles[cls[0]][' '.join(w[:1].upper() + w[1:] for w in args[2].strip()[1:-1].split())] += 1
                for c in f.classes:
                    for _, l, how, _ in self.sc.layout_sites(c):
                        if how == 'content' and c.name not in self._screens[l]: self._screens[l].append(c.name)
        tiles = collections.Counter()
        for c in self._screens[lay]: tiles.update(self._tiles[c])
        if len(tiles) == 1: return next(iter(tiles))
        names = [' '.join(words(re.sub(r'^(Management|Staff|Student|SB)(?=[A-Z][a-z])|(Activity|Actvity|Acttivity|Activty|Actiivty)$', '', c)))
                 for c in self._screens[lay]]     # the role's or variant's prefix and the Activity suffix dropped
        return min(names, key=len) if names else label(lay)

    def view(self, lay, n, ctx):
        """One node (and its explicit children) as an element. ctx: 'item' | 'scroll' | 'fill' | 'dialog'."""
        fqn = n.final
        s = fqn.split('.')[-1]
        ch = self.chain(fqn)
        a = {'android:id': '@+id/' + n.id, 'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content'}
        kids = []
        if any(w in ch for w in WRAPW): a['android:layout_width'] = 'wrap_content'
        if 'EditText' in ch or 'AutoCompleteTextView' in ch:
            a['android:hint'] = label(n.id)
        elif ('TextView' in ch or s in ('MultiSpinner',)) and 'MaterialSpinner' not in ch and s != 'Chronometer':
            if 'settext' not in n.flags and not self.code_sets(lay, n, 'text') and self.text(lay, n): a['android:text'] = self.text(lay, n)
            a['android:padding'] = '4dp'
        if 'ImageView' in ch and 'FloatingActionButton' not in ch or s == 'ImageButton':
            if BIGIMG.search(n.id) or s in TALL:
                a['android:layout_width'] = 'match_parent'; a['android:layout_height'] = '200dp'
                a['android:scaleType'] = 'centerCrop'
            else:
                a['android:layout_width'] = a['android:layout_height'] = '48dp'
                a['android:scaleType'] = 'fitCenter'
            if not self.code_sets(lay, n, 'image'): a['android:src'] = '@drawable/layout_image'
        if 'FloatingActionButton' in ch:
            a['android:src'] = '@drawable/layout_image'; a['android:layout_margin'] = '16dp'
            a['android:layout_gravity'] = 'bottom|end'
        if s == 'ProgressBar' or 'ProgressBar' in ch and s not in ('SeekBar', 'RatingBar'):
            if self.code_sets(lay, n, 'progress'):
                a['style'] = '?android:attr/progressBarStyleHorizontal'; a['android:layout_width'] = 'match_parent'
            else: a['android:visibility'] = 'gone'
        if 'Toolbar' in ch and fqn.startswith('androidx'):
            a['android:layout_height'] = '?attr/actionBarSize'; a['android:background'] = '?attr/colorPrimary'
            a['android:theme'] = '@style/ThemeOverlay.AppCompat.Dark.ActionBar'
        if n.id in ENTRIES: a['android:entries'] = '@array/' + ENTRIES[n.id]
        if s in ('TabLayout', 'SmartTabLayout'): a['android:layout_height'] = '48dp'
        if s == 'BottomBar':
            a['android:layout_height'] = '56dp'; a['app:bb_tabXmlResource'] = '@xml/bottombar_tabs'
            a['android:background'] = '@color/colorPrimary'
        if s == 'BottomNavigationView' and n.menu: a['app:menu'] = '@menu/' + n.menu
        if s == 'NavigationView' and n.menu: a['app:menu'] = '@menu/' + n.menu
        if s in ('RadioGroup', 'LinearLayout', 'TableLayout'):
            a['android:orientation'] = 'vertical'
        if any(x in ch for x in LISTS) or s in TALL or 'WebView' in ch or 'container' in n.flags:
            big = '400dp' if any(x in ch for x in LISTS) else '300dp'
            if s in ('PieChart', 'BarChart', 'HorizontalBarChart', 'LineChart'): big = '240dp'
            if ctx == 'fill': a['android:layout_height'] = '0dp'; a['android:layout_weight'] = '1'
            elif ctx == 'dialog': a['android:layout_height'] = '300dp'
            elif ctx == 'item': a['android:layout_height'] = '200dp' if 'RecyclerView' not in ch else 'wrap_content'
            else: a['android:layout_height'] = big
        if 'sheet' in n.flags:
            a['app:layout_behavior'] = 'com.google.android.material.bottomsheet.BottomSheetBehavior'
            a['app:behavior_hideable'] = 'true'; a['app:behavior_peekHeight'] = '0dp'
            a['android:background'] = '@color/white'
        # explicit children
        for k in sorted(n.kids, key=lambda k: k.order):
            kids.append(self.view(lay, k, 'item' if ctx == 'item' else 'scroll'))
        if s == 'EasyFlipView':
            while len(kids) < 2: kids.append(E('FrameLayout', {'android:layout_width': 'match_parent', 'android:layout_height': '48dp'}))
        if not kids and s in ('LinearLayout', 'RelativeLayout', 'FrameLayout', 'CardView', 'ConstraintLayout', 'CoordinatorLayout') and \
                'container' not in n.flags and ('click' in n.flags or self.clicked(n)):
            kids.append(E('TextView', {'android:layout_width': 'wrap_content', 'android:layout_height': 'wrap_content',
                                       'android:padding': '8dp', 'android:text': self.text(lay, n) or label(n.id)}))
        if len(kids) > 1 and 'LinearLayout' not in ch and s not in ('EasyFlipView', 'DrawerLayout', 'CoordinatorLayout',
                                                                    'Toolbar', 'BottomBar'):
            kids = [E('LinearLayout', {'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content',
                                       'android:orientation': 'vertical'}, kids)]
        if s in ('ScrollView', 'NestedScrollView', 'HorizontalScrollView') and not kids:
            kids = [E('LinearLayout', {'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content',
                                       'android:orientation': 'horizontal' if s.startswith('H') else 'vertical'})]
        if s in ('CardView',): a['android:layout_margin'] = '4dp'
        if 'hidden' in n.flags: a['android:visibility'] = 'gone'
        return E(self.tag(fqn), a, kids)

    def clicked(self, n):
        for f in n.files:
            for nm in n.names:
                if re.search(r'\b' + re.escape(nm) + r'\s*\.\s*setOnClickListener', f.t): return True
        return False

    def layout(self, lay, nodes, kind):
        W = {'android:layout_width': 'match_parent'}
        for n in nodes.values(): n.kids, n.menu, n.attached = [], getattr(n, 'menu', None), False
        for n in nodes.values():
            p = nodes.get(n.parent) if n.parent else None
            q, seen = p, set()
            while q is not None and q.id not in seen:      # no cycles
                seen.add(q.id); q = nodes.get(q.parent) if q.parent else None
            if p is not None and n.id not in seen: p.kids.append(n); n.attached = True
        for n in nodes.values(): n.final = self.merge(lay, n)
        for n in nodes.values():
            if n.kids and any(x in self.chain(n.final) for x in NOKIDS):
                for k in n.kids: k.attached = False
                n.kids = []
        groups = [n for n in sorted(nodes.values(), key=lambda n: n.order) if 'RadioGroup' in self.chain(n.final)]
        for n in sorted(nodes.values(), key=lambda n: n.order):
            if n.attached or not groups or 'RadioButton' not in self.chain(n.final): continue
            def pre(g):
                a, b = g.id.lower(), n.id.lower()
                i = 0
                while i < min(len(a), len(b)) and a[i] == b[i]: i += 1
                return i
            g = max(groups, key=pre)
            if pre(g) < 3:
                before = [x for x in groups if x.order < n.order]
                g = before[-1] if before else groups[0]
            g.kids.append(n); n.attached = True
        top = [n for n in sorted(nodes.values(), key=lambda n: n.order) if not n.attached]
        if kind == 'text' and not top:
            return E('TextView', {'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content',
                                  'android:padding': '8dp'})
        if not top:
            return self.empty(lay, kind)
        has = lambda n, *ts: any(t in self.chain(n.final) for t in ts)
        pick = lambda *ts: [n for n in top if has(n, *ts)]
        if kind == 'item':
            card = [n for n in top if not n.kids and 'card' in [w.lower() for w in words(n.id)] and
                    all(w.lower() in TYPEWORDS for w in words(n.id)) and has(n, 'LinearLayout', 'FrameLayout', 'RelativeLayout')]
            if len(card) == 1 and len(top) > 1:     # a row's card (card_LL, card_view): the row's views lie in it
                card[0].kids, top = [n for n in top if n is not card[0]], card
            kids = [self.view(lay, n, 'item') for n in top]
            return E('LinearLayout', dict(W, **{'android:layout_height': 'wrap_content', 'android:orientation': 'vertical',
                                                'android:padding': '8dp'}), kids)
        drawer = (pick('DrawerLayout') or [None])[0]
        # a CoordinatorLayout that the code hides is the holder of the screen's floating buttons, not its root
        held = [n for n in pick('CoordinatorLayout') if self.code_sets(lay, n, 'hidden')]
        coord = ([n for n in pick('CoordinatorLayout') if n not in held] or [None])[0]
        appbar = (pick('AppBarLayout') or [None])[0]
        ctl = (pick('CollapsingToolbarLayout') or [None])[0]
        toolbars = [n for n in pick('Toolbar') if n.id in ('toolbar',) or 'toolbar' in n.id.lower()]
        sheets = [n for n in top if 'sheet' in n.flags]
        fabs = pick('FloatingActionButton')
        if held: held[0].kids += fabs; fabs = held
        bottoms = pick('BottomBar', 'BottomNavigationView')
        nav = None
        if drawer:
            nav = (pick('NavigationView') or [n for n in top if has(n, *LISTS) and re.search(r'drawer|nav|left|menu', n.id, re.I)] or [None])[0]
        special = {x.id for x in [drawer, coord, appbar, ctl, nav] if x} | {x.id for x in toolbars + sheets + fabs + bottoms}
        rest = [n for n in top if n.id not in special]
        use_coord = bool(coord or appbar or ctl or sheets)
        est = sum(self.height(n) for n in rest)
        scroll = bool(appbar or ctl) or est > (400 if kind == 'dialog' else 470)
        ctx = 'scroll' if scroll else ('dialog' if kind == 'dialog' else 'fill')
        swipe = next((n for n in rest if has(n, 'SwipeRefreshLayout')), None)
        if swipe and not swipe.kids:
            lst = next((n for n in rest if has(n, *LISTS)), None)
            if lst:
                rest.remove(lst); swipe.kids.append(lst)
        body = []
        for n in rest:
            e = self.view(lay, n, ctx)
            if n is swipe:
                for k in e.kids: k.a['android:layout_height'] = 'match_parent'; k.a.pop('android:layout_weight', None)
                if ctx == 'fill': e.a.update({'android:layout_height': '0dp', 'android:layout_weight': '1'})
                elif ctx == 'scroll': e.a['android:layout_height'] = '400dp'
            body.append(e)
        tb = [self.view(lay, n, ctx) for n in toolbars]
        vert = {'android:orientation': 'vertical'}
        if scroll:
            inner = E('LinearLayout', dict(W, **vert, **{'android:layout_height': 'wrap_content', 'android:padding': '8dp'}), body)
            sv = E('androidx.core.widget.NestedScrollView', dict(W, **{'android:layout_height': 'match_parent' if use_coord else '0dp'}), [inner])
            if not use_coord: sv.a['android:layout_weight'] = '1'
            body = [sv]
        if use_coord:
            kids = []
            if appbar or ctl:
                ab = self.view(lay, appbar, ctx) if appbar else E('com.google.android.material.appbar.AppBarLayout', dict(W, **{'android:layout_height': 'wrap_content'}))
                ab.a.pop('android:orientation', None)
                ab.a['android:theme'] = '@style/ThemeOverlay.AppCompat.Dark.ActionBar'
                if ctl:
                    ce = self.view(lay, ctl, ctx)
                    ce.a.update({'app:layout_scrollFlags': 'scroll|exitUntilCollapsed', 'app:contentScrim': '?attr/colorPrimary',
                                 'app:titleEnabled': 'false'})
                    for k in ce.kids: k.a['android:layout_marginTop'] = '?attr/actionBarSize'
                    for t in tb: t.a['app:layout_collapseMode'] = 'pin'
                    ce.kids = ce.kids + tb
                    ab.kids = ab.kids + [ce]
                else:
                    ab.kids = ab.kids + tb
                kids.append(ab)
                if body and body[0].tag.endswith('NestedScrollView'):
                    body[0].a['app:layout_behavior'] = '@string/appbar_scrolling_view_behavior'
                    kids += body
                else:
                    kids.append(E('androidx.core.widget.NestedScrollView', dict(W, **{'android:layout_height': 'match_parent',
                              'app:layout_behavior': '@string/appbar_scrolling_view_behavior'}),
                              [E('LinearLayout', dict(W, **vert, **{'android:layout_height': 'wrap_content'}), body)]))
            else:
                kids.append(E('LinearLayout', dict(W, **vert, **{'android:layout_height': 'match_parent'}), tb + body +
                              [self.view(lay, n, ctx) for n in bottoms]))
                bottoms = []
            if (appbar or ctl) and bottoms:
                for n in bottoms:
                    e = self.view(lay, n, ctx); e.a['android:layout_gravity'] = 'bottom'; kids.append(e)
            kids += [self.view(lay, n, ctx) for n in fabs]
            for n in sheets:
                e = self.view(lay, n, ctx)
                e.a['android:layout_height'] = 'wrap_content'
                kids.append(e)
            if coord:
                root = self.view(lay, coord, ctx); root.kids = root.kids + kids
            else:
                root = E('androidx.coordinatorlayout.widget.CoordinatorLayout', W, kids)
            root.a['android:layout_height'] = 'match_parent'
        else:
            root = E('LinearLayout', dict(W, **vert, **{'android:layout_height': 'match_parent' if kind == 'screen' else 'wrap_content'}),
                     tb + body + [self.view(lay, n, ctx) for n in bottoms] + [self.view(lay, n, ctx) for n in fabs])
            if kind == 'dialog': root.a['android:padding'] = '16dp'
        if drawer:
            d = self.view(lay, drawer, ctx)
            d.a['android:layout_height'] = 'match_parent'
            root.a['android:layout_height'] = 'match_parent'
            nv = self.view(lay, nav, 'fill') if nav else E('LinearLayout', {'android:orientation': 'vertical'})
            nv.a.update({'android:layout_width': '280dp', 'android:layout_height': 'match_parent',
                         'android:layout_gravity': 'start', 'android:background': '@color/white'})
            nv.a.pop('android:layout_weight', None)
            d.kids = d.kids + [root, nv]
            root = d
        return root

    def height(self, n):
        ch = self.chain(n.final)
        if any(x in ch for x in LISTS + TALL) or 'container' in n.flags: return 120
        if n.kids: return sum(self.height(k) for k in n.kids) + 8
        if 'ImageView' in ch: return 200 if BIGIMG.search(n.id) else 48
        return 40 if 'ProgressBar' in ch else 48

    def empty(self, lay, kind):
        W = {'android:layout_width': 'match_parent', 'android:orientation': 'vertical'}
        if re.search(r'skeleton|shimmer', lay):
            bar = lambda w: E('View', {'android:layout_width': w, 'android:layout_height': '16dp',
                                       'android:layout_margin': '4dp', 'android:background': '@color/skeleton_grey'})
            return E('LinearLayout', dict(W, **{'android:layout_height': 'wrap_content', 'android:padding': '8dp'}),
                     [bar('match_parent'), bar('200dp'), bar('120dp')])
        if re.search(r'dummy|footer|divider|space', lay):
            return E('LinearLayout', dict(W, **{'android:layout_height': '8dp'}))
        return E('LinearLayout', dict(W, **{'android:layout_height': 'match_parent' if kind == 'screen' else 'wrap_content',
                                            'android:padding': '8dp'}),
                 [E('TextView', {'android:layout_width': 'wrap_content', 'android:layout_height': 'wrap_content',
                                 'android:text': label(re.sub(r'(^|_)(activity|adap|adapter|adpter|item|layout|fragment)(?=_|$)', '_', lay)) or label(lay)})])


# ---- other resources -------------------------------------------------------------------------------
def numeric_ids(pr):
    """@OnClick({2131297640, ...}): the original aapt numbered ids in name order, so the sorted numbers
    match the sorted names of the views that the class's _ViewBinding wires to that method."""
    out = {}
    for f in pr.files:
        for m in re.finditer(r'@On\w+\s*\(\s*\{([\d,\s]+)\}\s*\)\s*(?:public\s+)?void\s+(\w+)', f.t):
            nums = sorted(int(x) for x in re.findall(r'\d+', m.group(1)))
            b = f.path[:-5] + '_ViewBinding.java'
            if not os.path.exists(b): continue
            raw = open(b, encoding='utf-8').read()
            names = sorted(set(re.findall(r'R\.id\.(\w+),\s*"[^"]*method \'' + m.group(2) + "'", raw)))
            if len(names) == len(nums): out.update(zip(nums, names))
            else: log['numeric ids: count mismatch'].append(rel(f.path))
    return out


def menus(pr):
    res = collections.defaultdict(list)
    for f in pr.files:
        for m in re.finditer(r'inflate\s*\(\s*(?:[\w.]*\.)?R\s*\.\s*menu\s*\.\s*(\w+)', f.t):
            c, b = f.cls_at(m.start()), f.method_at(m.start())
            if c is None or b is None: continue
            if b[2] == 'onCreateOptionsMenu':
                spans = [(x[0], x[1]) for x in f.blocks if x[2] in ('onOptionsItemSelected', 'onCreateOptionsMenu',
                         'onPrepareOptionsMenu') and f.cls_at(x[0]) is c]
            else: spans = [(b[0], b[1])]
            for s, e in spans:
                for x in re.finditer(RREF, f.t[s:e]):
                    before = f.t[max(0, s + x.start() - 40):s + x.start()]
                    if re.search(r'(findViewById|replace|add)\s*\(\s*$', before): continue
                    if x.group(1) not in res[m.group(1)]: res[m.group(1)].append(x.group(1))
    return res


COLORS = dict(apply_btn='1E88E5', assessment__orange='EF6C00', black='000000', blue='1565C0', blueviolet='8A2BE2',
              brightviolet='7B1FA2', button_color='1976D2', caldroid_holo_blue_dark='0099CC', collapsingbar_color='3949AB',
              colorPrimary='3F51B5', colorPrimaryDark='303F9F', colorPrimaryDark1='283593', colorAccent='FF4081',
              color_paynow_button='2E7D32', continue_test_blue='1E88E5', earning_yellow='B8860B', fab_blue='1976D2',
              familyfunc='6A1B9A', fees_blue='1565C0', fees_green='2E7D32', fees_grey='616161', fees_red='C62828',
              fees_yellow='F9A825', goingout='00838F', green='2E7D32', green_attendence='43A047', grey='757575',
              holo_blue_bright='00DDFF', holo_green_light='99CC00', holo_orange_light='FFBB33', holo_red_light='FF4444',
              light_grey='E0E0E0', lite_grey='EEEEEE', md_deep_orange_300='FF8A65', md_green_700='388E3C',
              md_orange_700='F57C00', midgreen='66BB6A', newPink='EC407A', notwell='C62828', otherreason='455A64',
              pinkred='E91E63', points_earned_status_bar='00897B', purpishblue='5C6BC0', rank_status_bar='6D4C41',
              red='D32F2F', redorange='FF5722', royalblue='4169E1', sky_blue='29B6F6', slate='546E7A',
              smart_score_orange='FB8C00', staff_brief_wilot='5E35B1', statusdarkgreen='1B5E20', urgentwork='E65100',
              violet='8E24AA', weather='0277BD', white='FFFFFF', transparent='00000000', skeleton_grey='E0E0E0')
PALETTE = ['E53935', '1E88E5', '43A047', 'FB8C00', '8E24AA', '00ACC1', 'FDD835', '6D4C41', 'D81B60', '3949AB',
           '7CB342', 'F4511E', '5E35B1', '039BE5', 'C0CA33', '00897B', 'FFB300', '546E7A', 'AD1457', '2E7D32',
           '0277BD', 'BF360C']
KEYCOL = [(r'green|tick|ok\b|accept|present|check|done|deliver|seen|approve|success', (67, 160, 71)),
          (r'red|error|cancel|abs?cent|reject|danger|unlike|un_like', (211, 47, 47)),
          (r'orange|warning|pending', (251, 140, 0)), (r'yellow|gold|star|tropy|champion|premium', (253, 216, 53)),
          (r'blue|sky|selected', (30, 136, 229)), (r'pink', (236, 64, 122)), (r'violet|wilot|purple', (142, 36, 170)),
          (r'white|hollow|outline|border', (236, 239, 241)), (r'grey|gray|shadow|abc_bk', (158, 158, 158)),
          (r'black', (33, 33, 33)), (r'like', (30, 136, 229))]


def colour_of(name):
    for pat, rgb in KEYCOL:
        if re.search(pat, name): return rgb
    h = int(hashlib.md5(name.encode()).hexdigest()[:6], 16)
    import colorsys
    r, g, b = colorsys.hsv_to_rgb((h % 360) / 360.0, 0.55, 0.8)
    return int(r * 255), int(g * 255), int(b * 255)


def png(path, rgb, circle):
    n = 24
    rows = b''
    for y in range(n):
        row = b'\x00'
        for x in range(n):
            inside = not circle or (x - 11.5) ** 2 + (y - 11.5) ** 2 <= 12 ** 2
            row += bytes(rgb) + (b'\xff' if inside else b'\x00')
        rows += row
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', n, n, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b'')
    write(path, data)


OUT = {}


def write(path, data):
    OUT[path] = data if isinstance(data, bytes) else data.encode('utf-8')


def values_file(entries):
    return '<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated by tools/res-gen/gen_layouts.py -->\n<resources>\n' + \
        ''.join('    %s\n' % e for e in entries) + '</resources>\n'


# ---- layout-specific facts the code states elsewhere (listener callbacks, library view contracts) -----
OVERRIDES = [   # (layout, id, parent id or None, type or None)
    # NewDashboard: the social-media links live in the bottom sheet that the cancel button hides
    ('student_dashboard', 'FaceBookLL', 'bottom_sheet', None), ('student_dashboard', 'InstagramLL', 'bottom_sheet', None),
    ('student_dashboard', 'TwiterLL', 'bottom_sheet', None), ('student_dashboard', 'cancel_btn', 'bottom_sheet', None),
    # StudDashboardAdapter: EasyFlipView shows its first child as the back, its second as the front; the module's name
    # sits on the card beside the flip view, so that a tap on it reaches llMainCard's listener (open), not llFrontFlip's (flip)
    ('*', 'llBackFlip', 'flipView', None), ('*', 'llFrontFlip', 'flipView', None),
    ('*', 'tvModuleName', 'llMainCard', None), ('*', 'ivModuleImage', 'llFrontFlip', None),
    ('*', 'ivBackImage', 'llBackFlip', None), ('*', 'llBackCountLayout', 'llBackFlip', None),
    ('*', 'home_back', 'llBackFlip', None), ('*', 'flipView', 'llMainCard', None),
    ('*', 'tvTopLeft1', 'llBackCountLayout', None), ('*', 'tvTopLeft2', 'llBackCountLayout', None),
    ('*', 'tvCenter1', 'llBackCountLayout', None), ('*', 'tvCenter2', 'llBackCountLayout', None),
    ('*', 'tvCenter3', 'llBackCountLayout', None),
    # StudDashboardAdapter VHHeader: the report card is shown or hidden only while llMainCard is shown, with it
    ('stud_home_header', 'flipViewReport', 'llMainCard', None),
    # chat.DiscussArrayAdapter: its row layout is chosen in a way the scan can't follow
    ('listitem_discuss', 'wrapper', None, 'android.widget.LinearLayout'),
    ('listitem_discuss', 'comment', 'wrapper', 'android.widget.TextView'),
    # AskQuetionAdapter / SBAskQuetionAdapter: Answer Now and Remove Question are the staff row that login type 3 sees
    ('item_ask_question_adapter', 'AnswerNowLL', 'StaffAnswerRemoveLL', None),
    ('item_ask_question_adapter', 'RemoveQuestionLL', 'StaffAnswerRemoveLL', None),
    # VideoGalleryActivity: its filter chips (field videoFilter_recyclerview) are the filter row that students don't see
    ('activity_videos_new', 'notice_recyclerview', 'FilterLayout', None),
    # AssessmentActivity: the View Result card is wired only where ViewResultLL is shown
    ('assessment_activity', 'Card_ViewResult', 'ViewResultLL', None),
    # AddQuestionTaskActivity: its RadioGroup listener is a lambda
    ('activity_add_question_task', 'AssignMentRB', 'RadioGroup', None), ('activity_add_question_task', 'InstructionRB', 'RadioGroup', None),
    ('activity_add_question_task', 'StudyMaterialRB', 'RadioGroup', None), ('activity_add_question_task', 'OnlineTestRB', 'RadioGroup', None),
] + [
    # online class report screens: Share sends MyFunctions.getScreenShot(CaptureLL), so the report is drawn inside it
    (lay, vid, 'CaptureLL', None) for lay, ids in (
        ('activity_all_post', 'TeacherImg StaffNameTv StaffClassTv Total1 Total2 Total3 Total4 DataRV'),
        ('activity_other_report', 'TeacherImg StaffNameTv StaffClassTv Total1 Total2 DataRV'),
        ('activity_subjective_and_objective_percentage', 'TeacherImg StaffNameTv StaffClassTv Img1 Tv1 Textv1 Img2 Tv2 '
                                                         'Textv2 Img3 Tv3 Textv3 DataRV'),
        ('activity_online_class_report_detail', 'TeacherImg StaffNameTv StaffClassTv StaffSubjectTv periodTv TotalPostTv '
         'LiveClassTv RecordedVideoTv ImageTv AttendancePercentageTv homeWorkAssignedTv HomeWorkRepliesTv '
         'HomeWorkCheckingTv SubjectQuestionTv SubjectRepliedTv SubjectCheckedTv McqPostedTv McqReplyTv '
         'CorrectRepliesTv InstructionSendTv StudyMaterialTv'),
        ('activity_online_class_attendance', 'TeacherImg StaffNameTv StaffClassTv FromAndToDateTv TitleTv Img1 Tv1 Img2 '
                                             'Tv2 Img3 Tv3 DataRV'))
    for vid in ids.split()]


# ---- groups the code hides or shows, and views that only the showing code knows ------------------------
VIS = r'\s*\.\s*setVisibility\s*\(\s*(?:View\s*\.\s*)?(VISIBLE|GONE|INVISIBLE|0|4|8)\s*\)'


def visibility(files, n):
    """(state, file, position) of each setVisibility call that the code makes on node n."""
    out = []
    for f in files:
        for nm in set(n.names) | {n.id}:
            for m in re.finditer(r'(?<![\w$])' + re.escape(nm) + VIS, f.t):
                out.append(({'0': 'VISIBLE', '4': 'INVISIBLE', '8': 'GONE'}.get(m.group(1), m.group(1)), f, m.start()))
    return out


def block_of(t, pos):
    """Span of the innermost { } block around pos."""
    depth, i = 0, pos - 1
    while i >= 0 and (t[i] != '{' or depth):
        depth += {'}': 1, '{': -1}.get(t[i], 0); i -= 1
    return (i, match_brace(t, i)) if i >= 0 else (0, len(t))


def uses(n, files):
    """(file, position) of each place that the code calls a method on node n (but setVisibility) or passes it on."""
    return [(f, m.start()) for f in files for nm in set(n.names) | {n.id} for m in re.finditer(
        r'(?<![\w$])' + re.escape(nm) + r'\s*\.\s*(?!setVisibility\b)\w+\s*\(|[(,]\s*(?:\w+\.)?' + re.escape(nm) + r'\s*[,)]', f.t)]


def held_views(bld, sc, lays):
    """A group that the code hides or shows, with no views of its own, holds the sibling views named after it
    (error_LL, error_tv) that the code neither hides nor shows itself nor uses to show it (a group that the code
    never shows: only those that the code doesn't use). A view that the code only shows, and uses only where it
    shows it, starts hidden when a screen of its layout never looks it up."""
    def stem(x):    # the name without one view-type word at its start and one at its end (error_LL, error_tv: error)
        ws = [w.lower() for w in words(x)]
        if len(ws) > 1 and ws[0] in TYPEWORDS: ws = ws[1:]
        if len(ws) > 1 and ws[-1] in TYPEWORDS: ws = ws[:-1]
        return ''.join(ws)
    name = lambda n: {stem(x) for x in n.names | {n.id}}
    for lay, nodes in lays.items():
        users = sc.users.get(lay, set())
        vis = {vid: visibility(n.files | users, n) for vid, n in nodes.items()}
        parents = {n.parent for n in nodes.values() if n.parent}
        held = collections.defaultdict(list)
        for g in nodes.values():
            chs = [bld.chain(x) for x in g.fqns]
            if not vis[g.id] or g.id in parents or 'click' in g.flags or bld.clicked(g) or not name(g) or \
                    not any('ViewGroup' in ch for ch in chs) or any(x in ch for ch in chs for x in NOKIDS + ('Toolbar',)):
                continue
            up, q = set(), g
            while q.parent in nodes and q.parent not in up: up.add(q.parent); q = nodes[q.parent]
            for m in nodes.values():
                if m is g or m.parent or m.id in up or vis[m.id] or not name(g) & name(m): continue
                us = uses(m, m.files | users)
                taps = [(f, p, stmt_end(f.t, p)) for f, p in us if re.match(r'\W*\w+\s*\.\s*setOn\w+Listener', f.t[p:])]
                for f in users:     # onClick(View) switch cases and @OnClick methods
                    for x in re.finditer(r'\bcase\s+' + RREF + r'\s*:|@On\w+\s*\([^)]*' + RREF + r'[^)]*\)', f.t):
                        if m.id in x.groups() and re.compile(r'\bcase\b|\bdefault\b|\}|\{').search(f.t, x.end()):
                            nx = re.compile(r'\bcase\b|\bdefault\b|\}' if x.group(0).startswith('case') else r'\{')
                            e = nx.search(f.t, x.end())
                            taps.append((f, x.end(), e.start() if x.group(0).startswith('case') else match_brace(f.t, e.start())))
                switch = any(f is vf and p < vp < e for f, p, e in taps for _, vf, vp in vis[g.id])   # a tab that shows g
                if not switch and (any(x[0] == 'VISIBLE' for x in vis[g.id]) or not us):
                    held[m.id].append(g.id)
        for vid, gs in held.items():
            if len(gs) == 1: nodes[vid].parent = gs[0]
        for n in nodes.values():
            v = vis[n.id]
            if not v or any(s != 'VISIBLE' for s, _, _ in v) or not users - n.files: continue
            shown = [(f, block_of(f.t, p)) for _, f, p in v]
            if all(any(f is sf and s < p < e for sf, (s, e) in shown) for f, p in uses(n, n.files)): n.flags.add('hidden')


def main():
    check = '--check' in sys.argv
    pr = Project()
    sc = Scan(pr)
    numeric = numeric_ids(pr)
    looks = collect(pr, sc, numeric)
    lays = place(pr, sc, looks, [o for o in OVERRIDES if o[0] != '*'])
    for _, vid, parent, _ in [o for o in OVERRIDES if o[0] == '*']:
        for nodes in lays.values():
            if vid in nodes and parent in nodes: nodes[vid].parent = parent
    names = lambda kind: sorted({m for f in pr.files for m in re.findall(
        r'(?<![\w.])(?!android\.R\b)(?:[\w.]*\.)?R\s*\.\s*' + kind + r'\s*\.\s*(\w+)', f.t)})
    # BottomBar tabs come from res/xml (library contract), not from child views
    tabs = []
    for f in pr.files:
        for m in re.finditer(r'\.\s*setOnTabSelectListener\s*\(', f.t):
            e = stmt_end(f.t, m.end())
            for x in re.findall(RREF, f.t[m.end():e]):
                if x not in tabs: tabs.append(x)
    bld = Builder(pr, sc)
    held_views(bld, sc, lays)
    built = {}
    menu_items = menus(pr)
    for lay in sorted(set(names('layout')) | set(lays)):
        nodes = lays.get(lay, {})
        for n in list(nodes.values()):
            p = nodes.get(n.parent) if n.parent else None
            if p is not None and any('BottomBar' == x.split('.')[-1] for x in p.fqns):
                if n.id not in tabs: tabs.append(n.id)
                del nodes[n.id]
        root = bld.layout(lay, nodes, sc.kind.get(lay, 'item'))
        built[lay] = {}
        stack = [root]
        while stack:
            e = stack.pop(); stack += e.kids
            if 'android:id' in e.a: built[lay][e.a['android:id'][5:]] = e.tag
        write(os.path.join(RES, 'layout', lay + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + root.xml(0, True))
    for lk in looks:    # every lookup finds its id, with a type it can cast to, in each layout it reads
        for kind, lay in lk.targets:
            if kind != 'L' or lay not in built: continue
            tag = built[lay].get(lk.id)
            if tag is None:
                if lk.id not in tabs: log['lookup missing from built layout'].append('%s: %s' % (lay, lk.id))
            elif lk.fqn.split('.')[-1] not in bld.chain(tag if '.' in tag else 'android.widget.' + tag) and lk.fqn.split('.')[-1] != 'View':
                log['lookup type not met'].append('%s/%s: %s is no %s' % (lay, lk.id, tag, lk.fqn))
    if tabs:
        write(os.path.join(RES, 'xml', 'bottombar_tabs.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<tabs>\n' + ''.join(
            '    <tab id="@id/%s" icon="@drawable/layout_image" title="%s" />\n' % (t, label(re.sub('^tab_?', '', t))) for t in tabs) + '</tabs>\n')
        write(os.path.join(RES, 'values', 'attrs.xml'), values_file(['<attr name="bb_tabXmlResource" format="reference" />']))
    for mn in sorted(set(names('menu')) | set(menu_items)):
        items = ''.join('    <item android:id="@+id/%s" android:title="%s" />\n' % (i, escape(label(re.sub(r'^(menu|action|item)_?', '', i)) or i))
                        for i in menu_items.get(mn, []))
        write(os.path.join(RES, 'menu', mn + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android="%s">\n%s</menu>\n' % (A, items))
    # values
    vdir = os.path.join(RES, 'values')
    old_ids = re.findall(r'name="(\w+)"', open(os.path.join(vdir, 'ids.xml')).read()) if os.path.exists(os.path.join(vdir, 'ids.xml')) else []
    ids = sorted(set(old_ids) | set(names(r'id(?:_2)?')) | set(numeric.values()), key=lambda s: (s.lower(), s))
    write(os.path.join(vdir, 'ids.xml'), values_file(['<item type="id" name="%s" />' % i for i in ids]))
    old_cols = re.findall(r'<color name="(\w+)"', open(os.path.join(vdir, 'colors.xml')).read()) if os.path.exists(os.path.join(vdir, 'colors.xml')) else []
    cols = sorted(set(old_cols) | set(names('color')) | {'skeleton_grey'})
    def col(c):
        if c in COLORS: return COLORS[c]
        m = re.fullmatch(r'p(\d+)', c)
        if m: return PALETTE[(int(m.group(1)) - 1) % len(PALETTE)]
        return '%02X%02X%02X' % colour_of(c)
    write(os.path.join(vdir, 'colors.xml'), values_file(['<color name="%s">#%s</color>' % (c, col(c) if len(col(c)) == 8 else 'FF' + col(c)) for c in cols]))
    write(os.path.join(vdir, 'arrays.xml'), values_file([
        '<string-array name="premium_items"><item>Smart Class</item><item>Presentations</item><item>Swipe Card Tips</item><item>Online Tests</item></string-array>',
        '<string-array name="months">' + ''.join('<item>%s</item>' % m for m in ('January', 'February', 'March', 'April', 'May', 'June', 'July',
        'August', 'September', 'October', 'November', 'December')) + '</string-array>',
        '<array name="premium_image_array"><item>@drawable/school_tutorial</item><item>@drawable/presentation_new</item><item>@drawable/revision_new</item><item>@drawable/chapter_test_new</item></array>']))
    raws = names('raw')
    pub = ['<public type="id" name="%s" id="0x%08x" />' % (n, v) for v, n in sorted(numeric.items())]
    if raws:   # gcm/GcmIntentService plays android.resource://<pkg>/2131034112 = raw entry 0
        pub.append('<public type="raw" name="%s" id="0x7f050000" />' % sorted(raws)[0])
    write(os.path.join(vdir, 'public.xml'), values_file(pub))
    # drawables: the code's as small solid PNGs, the layouts' own placeholder as an XML shape
    ddir = os.path.join(RES, 'drawable')
    have = {os.path.splitext(x)[0] for x in os.listdir(ddir)} if os.path.isdir(ddir) else set()
    for d in sorted(set(names('drawable')) | {x for x in have if os.path.exists(os.path.join(ddir, x + '.png'))}):
        if os.path.exists(os.path.join(ddir, d + '.gif')):   # art kept in another format (a GIF the code decodes)
            continue
        png(os.path.join(ddir, d + '.png'), colour_of(d), bool(re.search(r'circle|dot|marker|tick|badge|check|ok\b', d)))
    write(os.path.join(ddir, 'layout_image.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<!-- placeholder picture of ImageViews the code does not fill -->\n'
          '<shape xmlns:android="%s" android:shape="rectangle">\n    <solid android:color="#FFB0BEC5" />\n'
          '    <corners android:radius="6dp" />\n    <size android:width="48dp" android:height="48dp" />\n</shape>\n' % A)
    changed = 0
    for p, data in sorted(OUT.items()):
        old = open(p, 'rb').read() if os.path.exists(p) else None
        if old != data:
            changed += 1
            if not check:
                os.makedirs(os.path.dirname(p), exist_ok=True)
                open(p, 'wb').write(data)
    for k, v in sorted(log.items()):
        v = sorted(set(v))
        print('%s (%d):' % (k, len(v)))
        for x in v[:60]: print('   ', x)
    print('%d files, %d %s' % (len(OUT), changed, 'would change' if check else 'written'))


if __name__ == '__main__':
    main()
