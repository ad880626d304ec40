// Stands in for the back end's account service (users, SMS codes, access and refresh tokens),
// shared by the local REST stand-in (com.solvanex.stubs.rest) and the IM stand-in
// (com.solvanex.stubs.im), which maps the token of an IM log-in to its user with tokenToUser.
package com.solvanex.stubs

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

object Accounts {

    /** A registered user; profile holds the fields member/user/info answers and edits change. */
    class User(val id: Long, val mobile: String) {
        @Volatile var password: String? = null
        val profile = JsonObject()
    }

    class Token(val accessToken: String, val refreshToken: String, val userId: Long, @Volatile var expiresTime: Long) {
        val refreshExpiresTime = expiresTime - ACCESS_TTL + REFRESH_TTL
    }

    private const val ACCESS_TTL = 2 * 60 * 60 * 1000L
    private const val REFRESH_TTL = 30 * 24 * 60 * 60 * 1000L

    private val ids = AtomicLong(10001)
    private val users = ConcurrentHashMap<Long, User>()
    private val codes = ConcurrentHashMap<String, String>()
    private val access = ConcurrentHashMap<String, Token>()
    private val refresh = ConcurrentHashMap<String, Token>()

    fun user(id: Long): User? = users[id]

    fun byMobile(mobile: String): User? = users.values.firstOrNull { it.mobile == mobile }

    fun allUsers(): List<User> = users.values.sortedBy { it.id }

    /** Registers a user for mobile (or returns the one there is). */
    @Synchronized
    fun register(mobile: String, password: String? = null): User {
        byMobile(mobile)?.let { return it }
        val user = User(ids.getAndIncrement(), mobile)
        user.password = password
        user.profile.apply {
            addProperty("userId", user.id)
            addProperty("mobile", if (mobile.length == 11) mobile.replaceRange(3, 7, "****") else mobile)
            addProperty("nick", "用户" + mobile.takeLast(4))
            addProperty("avatar", "")
            addProperty("createdAt", java.time.LocalDate.now().toString())
        }
        users[user.id] = user
        return user
    }

    /** Makes a 6-digit code for mobile and writes it to the stand-in's log. */
    fun sendCode(mobile: String): String {
        val code = Random.nextInt(100000, 1000000).toString()
        codes[mobile] = code
        println("[stub accounts] SMS code for $mobile: $code")
        return code
    }

    /** The code last sent to mobile, for tests. */
    fun lastCode(mobile: String): String? = codes[mobile]

    fun checkCode(mobile: String, code: String): Boolean = code.isNotEmpty() && codes[mobile] == code

    fun useCode(mobile: String) {
        codes.remove(mobile)
    }

    fun issueToken(userId: Long): Token {
        val token = Token(newToken(), newToken(), userId, System.currentTimeMillis() + ACCESS_TTL)
        access[token.accessToken] = token
        refresh[token.refreshToken] = token
        return token
    }

    /** The user an unexpired access token belongs to, or null. */
    fun tokenToUser(token: String?): Long? =
        token?.let { access[it] }?.takeIf { System.currentTimeMillis() < it.expiresTime }?.userId

    /** Swaps a refresh token for a new pair; null when unknown or past its lifetime. */
    fun refresh(refreshToken: String): Token? {
        val old = refresh.remove(refreshToken) ?: return null
        access.remove(old.accessToken)
        if (System.currentTimeMillis() >= old.refreshExpiresTime) return null
        return issueToken(old.userId)
    }

    /** Ends an access token's lifetime now, for tests of the refresh path. */
    fun expire(accessToken: String) {
        access[accessToken]?.expiresTime = 0
    }

    fun logout(accessToken: String) {
        access.remove(accessToken)?.let { refresh.remove(it.refreshToken) }
    }

    /** Forgets every user, code and token. */
    fun reset() {
        users.clear(); codes.clear(); access.clear(); refresh.clear()
    }

    private fun newToken() = UUID.randomUUID().toString().replace("-", "")
}
