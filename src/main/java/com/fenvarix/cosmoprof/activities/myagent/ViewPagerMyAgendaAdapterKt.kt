package com.fenvarix.cosmoprof.activities.myagent
