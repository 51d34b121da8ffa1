/*
 * Registers host.LostRoutes with ARouter by hand, in the three table classes that ARouter loads by
 * their class names. The root maps group host to its group class. The group maps /host/lostRoutes
 * to a provider RouteMeta. The provider table files the same meta under the DegradeService
 * interface name. Sharing one lostRoutes instance keeps the route lookup and the degrade-service
 * lookup on the same entry.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import host.LostRoutes

// The host's route tables, written as arouter-compiler writes them (test sources are not
// annotation-processed): they register host.LostRoutes as ARouter's DegradeService.

private val lostRoutes = RouteMeta.build(RouteType.PROVIDER, LostRoutes::class.java, "/host/lostRoutes", "host", null, -1, Int.MIN_VALUE)

class `ARouter$$Root$$host` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["host"] = `ARouter$$Group$$host`::class.java
    }
}

class `ARouter$$Group$$host` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/host/lostRoutes"] = lostRoutes
    }
}

class `ARouter$$Providers$$host` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>) {
        // Providers are keyed by the full interface name, the key ARouter uses when a service is
        // asked for by its class.
        providers["com.alibaba.android.arouter.facade.service.DegradeService"] = lostRoutes
    }
}
