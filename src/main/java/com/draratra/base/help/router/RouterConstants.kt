/*
 * Route path strings grouped per module in nested interfaces, each holding a companion object of
 * const vals, so a path is written as RouterConstants.Home.SEARCH_ACTIVITY and inlined where used.
 * Every path has two segments, /Group/Target. Most groups start with a Module-prefixed segment,
 * while App uses /app and BASE puts a fully qualified class name in the second segment.
 */
package com.draratra.base.help.router

/**
 * Used as a namespace: neither it nor its nested interfaces declare any function, only companion
 * constants.
 */
interface RouterConstants {

    interface BASE {
        companion object {
            /**
             * Only path whose second segment is a fully qualified class name rather than a simple
             * name.
             */
            const val WEB_ACTIVITY = "/ModuleBase/com.draratra.base.web.WebViewActivity"
        }
    }

    interface App {
        companion object {
            /**
             * First segment is lowercase /app, unlike the Module-prefixed groups.
             */
            const val MAIN_ACTIVITY = "/app/MainActivity"
        }
    }

    interface Login {
        companion object {
            const val AGREEMENT_ACTIVITY = "/ModuleLogin/AgreementActivity"
            const val LOGIN_ACTIVITY = "/ModuleLogin/LoginActivity"
        }
    }

    interface Home {
        companion object {
            /**
             * Name and path differ: GOODS_LIST_ACTIVITY points at GoodsKindActivity.
             */
            const val GOODS_LIST_ACTIVITY = "/ModuleHome/GoodsKindActivity"
            const val SEARCH_ACTIVITY = "/ModuleHome/SearchActivity"
            const val GOODS_DETAIL_ACTIVITY = "/ModuleHome/GoodsDetailActivity"
            const val ORDER_CONFIRM_ACTIVITY = "/ModuleHome/OrderConfirmActivity"
            const val PAY_SUCCESS_ACTIVITY = "/ModuleHome/PaySuccessActivity"
            const val DISCOUNT_ACTIVITY = "/ModuleHome/DiscountActivity"
            /**
             * The last segment starts in lowercase, unlike every other path in this group.
             */
            const val CUSTOMER_ACTIVITY = "/ModuleHome/customerActivity"
        }
    }

    interface Message {
        companion object {
            const val COMPLAIN_CUSTOMER_ACTIVITY = "/ModuleMessage/ComplainCustomerActivity"
            /**
             * The name contains a double underscore, so it must be spelled
             * CONSULT_DETAIL__ACTIVITY wherever it is used.
             */
            const val CONSULT_DETAIL__ACTIVITY = "/ModuleMessage/ConsultDetailActivity"
            const val GROUP_CHAT_ACTIVITY = "/ModuleMessage/GroupChatActivity"
            const val COMPLAIN_MULTI_ACTIVITY = "/ModuleMessage/ComplainMultiActivity"
            const val PEER_CHAT_ACTIVITY = "/ModuleMessage/PeerChatActivity"
            const val RETRIEVE_GROUP_CHAT_ACTIVITY = "/ModuleMessage/RetrieveGroupChatActivity"
        }
    }

    interface Sell {
        companion object {
            const val SELECT_GAME_RELEASE_ACTIVITY = "/ModuleSell/SelectGameReleaseActivity"
            const val GAME_SELECT_ACTIVITY = "/ModuleSell/GameSelectActivity"
            const val STEP_SERVER_SELECT_ACTIVITY = "/ModuleSell/StepServerSelectActivity"
            const val AUTHENTICATION_ACTIVITY = "/ModuleSell/AuthenticationActivity"
            const val MY_SELL_ACTIVITY = "/ModuleSell/MySellActivity"
            const val MY_BUY_ACTIVITY = "/ModuleSell/MyBuyActivity"
            /**
             * A separate route from MY_BUY_ACTIVITY, told apart only by the trailing 2;
             * MY_ISSUE_ACTIVITY2 follows the same pattern.
             */
            const val MY_BUY_ACTIVITY2 = "/ModuleSell/MyBuyActivity2"
            const val MY_ISSUE_ACTIVITY = "/ModuleSell/MyIssueActivity"
            const val MY_ISSUE_ACTIVITY2 = "/ModuleSell/MyIssueActivity2"
            const val RECYCLE_GAME_SELECT_ACTIVITY = "/ModuleSell/RecycleGameSelectActivity"
            const val FAST_RETRIEVE_ACTIVITY = "/ModuleSell/FastRetrieveActivity"
            const val CONNECT_RETRIEVE_ACTIVITY = "/ModuleSell/ConnectRetrieveActivity"
            const val CHANGE_AUTH_ACTIVITY = "/ModuleSell/ChangeAuthActivity"
            const val ESTIMATE_RECORD_LIST_ACTIVITY = "/ModuleSell/EstimateRecordListActivity"
            const val ESTIMATE_REPORT_ACTIVITY = "/ModuleSell/EstimateReportActivity"
            const val ORDER_BUY_DETAIL_ACTIVITY = "/ModuleSell/OrderBuyDetailActivity"
            const val ESTIMATE_GAME_SELECT_ACTIVITY = "/ModuleSell/EstimateGameSelectActivity"
        }
    }

    interface Mine{
        companion object{
            const val MERCHANT_ACTIVITY = "/ModuleMine/MerchantActivity"
            /**
             * HELP_CENTER, FEEDBACK and SERVER_CENTER drop the ACTIVITY suffix although their
             * paths end in Activity.
             */
            const val HELP_CENTER = "/ModuleMine/HelpCenterActivity"
            const val WALLET_ACTIVITY = "/ModuleMine/WalletActivity"
            /**
             * INCOME_ACTIVITY and FROZEN_ACTIVITY map to IncomeDetailActivity and
             * FrozenDetailActivity; the names leave out Detail.
             */
            const val INCOME_ACTIVITY = "/ModuleMine/IncomeDetailActivity"
            const val FROZEN_ACTIVITY = "/ModuleMine/FrozenDetailActivity"
            const val COLLECT_ACTIVITY = "/ModuleMine/CollectActivity"
            const val SELL_SERVICE_ACTIVITY = "/ModuleMine/SellServiceActivity"
            const val REDUCE_PRICE_ACTIVITY = "/ModuleMine/ReducePriceActivity"
            const val FEEDBACK = "/ModuleMine/FeedBackActivity"
            const val SERVER_CENTER = "/ModuleMine/ServerCenterActivity"
            const val SETTING_ACTIVITY = "/ModuleMine/SettingActivity"
        }
    }

}
