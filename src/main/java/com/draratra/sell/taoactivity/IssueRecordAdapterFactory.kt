/*
 * Each invoke builds a fresh TaoAppOrderIssueAdapter for callers expecting a function.
 */
package com.draratra.sell.taoactivity

import com.draratra.sell.taoadapter.TaoAppOrderIssueAdapter

object IssueRecordAdapterFactory : () -> TaoAppOrderIssueAdapter {
    override fun invoke() =  TaoAppOrderIssueAdapter()
}
