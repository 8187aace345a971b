#!/bin/sh
# Starts the CGM Tool through the Equinox launcher.
# Usage: cgmtool.sh [workspace-folder] [more arguments, e.g. -clearPersistedState -debugmode]
# Without a screen: xvfb-run -a -s "-screen 0 1600x1000x24" cgmtool.sh <workspace-folder>
INSTALL=$(cd "$(dirname "$0")" && pwd)
WORKSPACE=${1:-$HOME/cgmtool-workspace}
[ $# -gt 0 ] && shift
# the reasoner and the experiments run <workspace parent>/OptiMathSAT/<folder>/bin/optimathsat (the experiments
# want "optimathsat" in the folder's name): link the solver stand-in there; the experiments write into ExpermentResult
TOOLROOT=$(dirname "$WORKSPACE")
mkdir -p "$TOOLROOT/OptiMathSAT" "$TOOLROOT/ExpermentResult"
[ -e "$TOOLROOT/OptiMathSAT/optimathsat-stand-in" ] || ln -s "$INSTALL/OptiMathSAT/stand-in" "$TOOLROOT/OptiMathSAT/optimathsat-stand-in"
while :; do
  java $VMARGS -Dosgi.framework="file:$INSTALL/plugins/org.eclipse.osgi.jar" \
    -jar "$INSTALL/plugins/org.eclipse.equinox.launcher.jar" \
    -install "$INSTALL" -configuration "$INSTALL/configuration" -data "$WORKSPACE" -consoleLog "$@"
  rc=$?
  # 23 = IApplication.EXIT_RESTART: start again, as the native launcher would
  [ $rc -eq 23 ] || exit $rc
done
