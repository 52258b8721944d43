/*
 * Part of the server stand-in (see StandInServer): accounts, login and the relative checks.
 */
package com.sellelin.server;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StandInServer server) {
    }
}
