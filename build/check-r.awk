# Compares hand-written R.java files with the resource table aapt built (its R.txt): every "int name = value;"
# (ids and styleable indexes) must have the value the table gave it. Prints the differences; exits 1 if any.
# usage: awk -f check-r.awk <app R.txt> path/to/R.java...
FNR == NR { if ($1 == "int") val[$2 " " $3] = tolower($4); next }
FNR == 1 { type = "" }
/(static|final)[^=]*class[ \t]+[A-Za-z_][A-Za-z0-9_]*/ {
  s = $0; sub(/.*class[ \t]+/, "", s); sub(/[^A-Za-z0-9_].*/, "", s)
  if (s != "R") type = s
}
type != "" && /int[ \t]+[A-Za-z_][A-Za-z0-9_]*[ \t]*=[ \t]*(0[xX][0-9a-fA-F]+|[0-9]+)[ \t]*;/ {
  s = $0; sub(/.*[ \t]int[ \t]+/, "", s)
  name = s; sub(/[ \t]*=.*/, "", name)
  v = s; sub(/^[^=]*=[ \t]*/, "", v); sub(/[ \t]*;.*/, "", v); v = tolower(v)
  if (v !~ /^0x/ && v + 0 > 65535) v = sprintf("0x%08x", v + 0)   # a resource id written in decimal
  key = type " " name; checked++
  if (!(key in val)) { printf "  %s: %s.%s is not in the resource table\n", FILENAME, type, name; bad++ }
  else if (val[key] != v) { printf "  %s: %s.%s = %s, the table has %s\n", FILENAME, type, name, v, val[key]; bad++ }
}
END {
  printf "aapt: checked %d field(s) of hand-written R classes against the table: %d difference(s)\n", checked, bad
  exit bad > 0
}
