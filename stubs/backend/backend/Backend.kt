/*
 * Stand-in for the app's own back end (and its SMS gateway), which cannot be had here: an HTTP
 * server on this machine that answers every endpoint the app calls (inter/ApiInter.kt), keeping
 * users, points, codes, accounts and orders in memory and applying their rules. SMS codes are
 * written to its log ("SMS <mobile>: <code>"). Every answer is {"data", "code", "msg",
 * "serverTime"}; a broken rule answers code 1 with a short message, a missing or unknown token
 * HTTP 401. 100 points are worth 1 yuan wherever a money value is given.
 *
 * Run alone: main(port), or start(0) from a test for a free port.
 */
package backend

import com.google.gson.GsonBuilder
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

class Refused(message: String) : Exception(message)

class User(val id: String, var mobile: String, var password: String, val code: String, var parentCode: String?) {
    var name = "用户" + mobile.takeLast(4)
    var photo = ""
    var points = 0.0
    var userType = "0"
    var endDay = ""
    var approvalState = ""
    var cardno = ""
    var realName = ""
    var payPassword = ""
    var bank: Map<String, String>? = null
    var adsToday = 0
    val createDate: String = Backend.now()
    val records = mutableListOf<MutableMap<String, Any?>>()
    val withdrawals = mutableListOf<MutableMap<String, Any?>>()
}

class Order(val id: String, val userId: String, val payType: String, val money: Double, val heldPoints: Double) {
    var state = "0"
}

class Backend {
    private val gson = GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()
    private val ids = AtomicInteger(1000)
    private lateinit var server: HttpServer
    lateinit var baseUrl: String

    val users = mutableListOf<User>()
    val tokens = mutableMapOf<String, User>()
    val orders = mutableMapOf<String, Order>()
    val log = mutableListOf<String>()
    private val codes = mutableMapOf<String, Pair<String, Long>>()
    private val files = mutableMapOf<String, Pair<String, ByteArray>>()

    /** The newest version; its fields are VersionModel's. */
    var version = mutableMapOf<String, Any?>(
        "id" to "1", "versionCode" to 5, "versionName" to "1.4", "mustState" to "0",
        "remarks" to "修复已知问题", "versionType" to "0", "versionTypeName" to "Android"
    )
    val notices = mutableListOf(mutableMapOf<String, Any?>("id" to "1", "createDate" to now(), "title" to "公告", "content" to "欢迎使用积分商城"))
    val levels = listOf(
        mapOf("id" to "1", "money" to 99.0, "moneyStr" to "99", "name" to "初级会员", "remarks" to "初级会员每日可多看5条广告", "type" to "1", "unitType" to "年"),
        mapOf("id" to "2", "money" to 199.0, "moneyStr" to "199", "name" to "中级会员", "remarks" to "中级会员每日可多看10条广告", "type" to "2", "unitType" to "年"),
        mapOf("id" to "3", "money" to 299.0, "moneyStr" to "299", "name" to "高级会员", "remarks" to "高级会员每日可多看20条广告", "type" to "3", "unitType" to "年")
    )
    val params = mapOf(
        "out_tip" to "<p>提现规则：每次提现不超过账户积分价值，100积分=1元。</p>",
        "about_us" to "<p>关于我们：看广告、邀好友赚积分。</p>",
        "user_protocol" to "<p>用户协议</p>",
        "privacy_policy" to "<p>隐私政策</p>",
        "zhuanzeng_qq" to "<p>转赠规则：最低10积分，收取5%手续费。</p>"
    )
    private val transferPercent = 0.05
    private val dailyAds = 10
    private val pointsPerAd = 10.0

    fun start(port: Int): Backend {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        files["apk/app-release.apk"] = "application/vnd.android.package-archive" to ByteArray(2048) { (it % 251).toByte() }
        files["img/banner1.png"] = "image/png" to png(Color(0xFF, 0x7C, 0x4F))
        files["img/banner2.png"] = "image/png" to png(Color(0x3B, 0xA2, 0xF8))
        files["img/share_bg.png"] = "image/png" to png(Color(0xFF, 0xE0, 0xB2))
        return this
    }

    fun stop() = server.stop(0)

    // ---- state the tests and the log read ----

    fun lastCode(mobile: String): String? =
        log.lastOrNull { it.startsWith("SMS $mobile: ") }?.substringAfterLast(' ')

    fun user(mobile: String): User = users.first { it.mobile == mobile }

    /** A registered user, as register makes one. */
    fun addUser(mobile: String, password: String, parentCode: String? = null): User {
        val user = User((ids.incrementAndGet()).toString(), mobile, password, inviteCode(), parentCode)
        users.add(user)
        return user
    }

    fun login(user: User): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens.values.removeIf { it === user }
        tokens[token] = user
        return token
    }

    /** Points the user earns, with their record (from an invitee when [from] is given). */
    fun earn(user: User, points: Double, content: String, from: User? = null) {
        user.points += points
        record(user, "1", points, content, from?.id)
    }

    /** A pending shop order of the user (what the shop page pays for), payType "1". */
    fun addShopOrder(user: User, money: Double): Order {
        val order = Order("S" + ids.incrementAndGet(), user.id, "1", money, 0.0)
        orders[order.id] = order
        return order
    }

    // ---- HTTP ----

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path.trimStart('/')
            if (exchange.requestMethod == "GET") return serve(exchange, path)
            val form = readForm(exchange)
            val token = exchange.requestHeaders.getFirst("token")
            val result = try {
                answer(0, "成功", route(path, form, token))
            } catch (e: Latest) {
                answer(0, "已是最新版本", e.data)
            } catch (e: Refused) {
                answer(1, e.message ?: "失败", null)
            } catch (e: Unauthorized) {
                return send(exchange, 401, "application/json", gson.toJson(answer(401, "登录失效，请重新登录", null)).toByteArray())
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(result).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            send(exchange, 500, "text/plain", (e.message ?: "error").toByteArray())
        }
    }

    private class Unauthorized : Exception()

    private fun answer(code: Int, msg: String, data: Any?) =
        mapOf("data" to data, "code" to code, "msg" to msg, "serverTime" to System.currentTimeMillis())

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun serve(exchange: HttpExchange, path: String) {
        val file = files[path.removePrefix("files/")]
        when {
            file != null -> send(exchange, 200, file.first, file.second)
            path.startsWith("qrcode/") -> {
                val code = path.removePrefix("qrcode/").removeSuffix(".png")
                users.firstOrNull { it.code == code } ?: return send(exchange, 404, "text/plain", ByteArray(0))
                send(exchange, 200, "image/png", qr(shareLink(code)))
            }
            path == "pages/share" || path == "pages/try" -> {
                val title = if (path == "pages/share") "邀请好友" else "试玩赚积分"
                val code = exchange.requestURI.query?.substringAfter("code=", "") ?: ""
                send(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>$title</h1><p>$code</p></body></html>".toByteArray())
            }
            else -> send(exchange, 404, "text/plain", ByteArray(0))
        }
    }

    /** Form fields of a urlencoded or multipart body; a multipart file part goes in as "file". */
    private fun readForm(exchange: HttpExchange): MutableMap<String, Any> {
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val form = mutableMapOf<String, Any>()
        if (type.startsWith("multipart/")) {
            val boundary = ("--" + type.substringAfter("boundary=")).toByteArray(Charsets.ISO_8859_1)
            val text = String(body, Charsets.ISO_8859_1)
            for (part in text.split(String(boundary, Charsets.ISO_8859_1))) {
                val headerEnd = part.indexOf("\r\n\r\n")
                if (headerEnd < 0) continue
                val headers = part.substring(0, headerEnd)
                val content = part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
                if (headers.contains("filename=")) form[name] = content else form[name] = String(content, Charsets.UTF_8)
            }
        } else if (body.isNotEmpty()) {
            for (pair in String(body, Charsets.UTF_8).split('&')) {
                val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                form[key] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
        }
        return form
    }

    private fun route(path: String, f: Map<String, Any>, token: String?): Any? {
        fun s(name: String) = (f[name] as? String)?.trim() ?: ""
        fun me(): User = tokens[token ?: ""] ?: throw Unauthorized()
        return when (path) {
            "app/user/sendVercode" -> sendCode(s("mobile"), s("type"))
            "app/user/register" -> register(s("mobile"), s("password"), s("code"), s("parentCode"))
            "app/user/login" -> {
                val user = users.firstOrNull { it.mobile == s("mobile") } ?: throw Refused("用户不存在")
                if (user.password != s("password")) throw Refused("密码错误")
                loginModel(user, login(user))
            }
            "app/user/loginByCode" -> {
                val user = users.firstOrNull { it.mobile == s("mobile") } ?: throw Refused("用户不存在")
                useCode(user.mobile, s("code"))
                loginModel(user, login(user))
            }
            "app/user/forgetPassword" -> {
                val user = users.firstOrNull { it.mobile == s("mobile") } ?: throw Refused("用户不存在")
                if (s("onePwd").isEmpty() || s("onePwd") != s("twoPwd")) throw Refused("两次密码不一致")
                useCode(user.mobile, s("code"))
                user.password = s("onePwd")
                null
            }
            "app/user/getUserInfo" -> userInfo(me())
            "app/version/getLastVersion" -> {
                val newest = version["versionCode"] as Int
                if ((s("versionCode").toIntOrNull() ?: 0) >= newest) throw Latest(version + ("downloadUrl" to apkUrl()))
                version + ("downloadUrl" to apkUrl())
            }
            "app/recommend/getAdNumInfo" -> videoAd(me())
            "app/recommend/getAdInfo" -> {
                val user = me()
                if (user.approvalState != "1") throw Refused("实名认证后才可以观看广告")
                videoAd(user)
            }
            "app/out/getRewardMoneyList" -> {
                val user = me()
                val list = if (s("type") == "1") user.withdrawals else user.records
                page(list.reversed(), s("pageNo"), s("pageSize"))
            }
            "app/out/getRewardPortal" -> {
                val user = me()
                mapOf(
                    "point" to user.points, "totalPoint" to user.points, "money" to yuan(user.points),
                    "totalMoney" to yuan(user.points), "tip" to params["zhuanzeng_qq"], "outTip" to params["out_tip"],
                    "userBank" to mapOf("id" to (user.bank?.get("id") ?: ""), "userName" to (user.bank?.get("userName") ?: ""))
                )
            }
            "app/recommend/getAdUrl" -> {
                val user = me()
                when (s("type")) {
                    "0" -> mapOf("url" to shareLink(user.code))
                    "1" -> mapOf("url" to baseUrl + "pages/try")
                    else -> throw Refused("未知类型")
                }
            }
            "app/recommend/getGroupCount" -> {
                val user = me()
                val group = invitees(user)
                mapOf(
                    "groupCount" to group.size, "realCount" to group.count { it.approvalState == "1" },
                    "vipCount" to group.count { it.userType != "0" },
                    "totalPoint" to user.records.filter { it["fromUserId"] != null }.sumOf { it["baseMoney"] as Double }
                )
            }
            "app/recommend/getGroupList" -> {
                val user = me()
                page(invitees(user).reversed().map { invitee ->
                    mapOf(
                        "code" to invitee.code, "createDate" to invitee.createDate, "groupCount" to invitees(invitee).size,
                        "id" to invitee.id, "level" to invitee.userType, "mobile" to invitee.mobile, "photo" to invitee.photo,
                        "userName" to invitee.name, "realName" to invitee.realName,
                        "isReal" to if (invitee.approvalState == "1") 1 else 0, "userTypeName" to levelName(invitee.userType)
                    )
                }, s("pageNo"), s("pageSize"))
            }
            "app/madvert/getAdvertList" -> listOf(
                mapOf("advertTitle" to "积分商城", "advertType" to "1", "advertUrl" to baseUrl + "files/img/banner1.png",
                    "content" to "<h1>积分商城</h1><p>看广告赚积分，积分换好礼。</p>", "id" to "1", "locationType" to "1", "relateId" to "", "relateUrl" to ""),
                mapOf("advertTitle" to "邀请有礼", "advertType" to "3", "advertUrl" to baseUrl + "files/img/banner2.png",
                    "content" to "", "id" to "2", "locationType" to "1", "relateId" to "", "relateUrl" to baseUrl + "files/img/banner2.png")
            )
            "app/out/getSendPortal" -> {
                val user = me()
                mapOf("charge" to 0.0, "percent" to transferPercent, "tip" to params["zhuanzeng_qq"], "totalPoint" to user.points)
            }
            "app/out/sendMoney" -> transfer(me(), s("code"), s("money"))
            "app/user/getUserBank" -> me().bank ?: throw Refused("未绑定提现账户")
            "app/user/saveUserBank" -> {
                val user = me()
                if (s("bankCard").isEmpty() || s("userName").isEmpty()) throw Refused("帐号和姓名不能为空")
                user.bank = mapOf(
                    "bankCard" to s("bankCard"), "bankName" to "支付宝", "bankType" to "1", "collectType" to "1",
                    "id" to ids.incrementAndGet().toString(), "userName" to s("userName")
                )
                null
            }
            "app/user/delUserBank" -> {
                val user = me()
                user.bank ?: throw Refused("未绑定提现账户")
                user.bank = null
                null
            }
            "app/out/insertOutMoney" -> withdraw(me(), s("money").toDoubleOrNull())
            "app/madvert/getParams" -> {
                val content = params[s("type")] ?: throw Refused("参数不存在")
                listOf(mapOf("content" to content, "id" to s("type"), "label" to s("type"), "type" to s("type")))
            }
            "app/user/updatePassword", "app/user/updatePayPassword" -> {
                val user = me()
                if (s("onePwd").isEmpty() || s("onePwd") != s("twoPwd")) throw Refused("两次密码不一致")
                useCode(user.mobile, s("code"))
                if (path == "app/user/updatePassword") {
                    user.password = s("onePwd")
                    login(user)
                } else {
                    user.payPassword = s("onePwd")
                    null
                }
            }
            "app/user/updateUser" -> {
                val user = me()
                if (s("name").isEmpty()) throw Refused("昵称不能为空")
                val parent = s("parentCode")
                if (user.parentCode == null && parent.isNotEmpty()) {
                    if (parent == user.code || users.none { it.code == parent }) throw Refused("邀请码不存在")
                    user.parentCode = parent
                }
                (f["file"] as? ByteArray)?.let {
                    val name = "upload/${user.id}-${ids.incrementAndGet()}.png"
                    files[name] = "image/png" to it
                    user.photo = baseUrl + "files/" + name
                }
                user.name = s("name")
                null
            }
            "app/user/completeUser" -> {
                val user = me()
                if (s("realName").isEmpty() || !validIdNumber(s("cardno"))) throw Refused("身份信息有误")
                user.cardno = s("cardno")
                user.realName = s("realName")
                user.approvalState = "1"
                null
            }
            "app/vip/getRuleList" -> { me(); levels }
            "app/vip/payVip" -> payVip(me(), s("ruleId"), s("payType"), s("password"))
            "app/vip/cancelPay" -> cancel(me(), s("id"), vip = true)
            "app/order/cancelOrder" -> cancel(me(), s("id"), vip = false)
            "app/recommend/getMyQRcode" -> {
                val user = me()
                mapOf("bgUrl" to baseUrl + "files/img/share_bg.png", "shareUrl" to baseUrl + "qrcode/${user.code}.png", "code" to user.code)
            }
            "app/notice/getLast" -> { me(); notices.reversed() }
            else -> throw Refused("接口不存在")
        }
    }

    /** getLastVersion answers code 0 with the version even when the app already has it. */
    private class Latest(val data: Any) : Exception()

    private fun apkUrl() = baseUrl + "files/apk/app-release.apk"

    // ---- rules ----

    private fun sendCode(mobile: String, type: String): Any? {
        if (!Regex("1\\d{10}").matches(mobile)) throw Refused("手机号格式不正确")
        val registered = users.any { it.mobile == mobile }
        if (type == "0" && registered) throw Refused("该手机号已注册")
        if (type != "0" && !registered) throw Refused("该手机号未注册")
        val code = (random.nextInt(900000) + 100000).toString()
        codes[mobile] = code to System.currentTimeMillis() + 5 * 60 * 1000
        synchronized(log) { log.add("SMS $mobile: $code") }
        println("SMS $mobile: $code")
        return mapOf<String, Any>()
    }

    private fun useCode(mobile: String, code: String) {
        val sent = codes[mobile]
        if (sent == null || sent.first != code || sent.second < System.currentTimeMillis()) throw Refused("验证码错误或已过期")
        codes.remove(mobile)
    }

    private fun register(mobile: String, password: String, code: String, parentCode: String): Any? {
        if (users.any { it.mobile == mobile }) throw Refused("该手机号已注册")
        if (password.isEmpty()) throw Refused("密码不能为空")
        if (parentCode.isNotEmpty() && users.none { it.code == parentCode }) throw Refused("邀请码不存在")
        useCode(mobile, code)
        addUser(mobile, password, parentCode.ifEmpty { null })
        return null
    }

    private fun transfer(from: User, code: String, moneyText: String): Any? {
        val money = moneyText.toDoubleOrNull() ?: throw Refused("积分格式不正确")
        val to = users.firstOrNull { it.code == code } ?: throw Refused("用户不存在")
        if (to === from) throw Refused("不能转赠给自己")
        if (money < 10) throw Refused("积分最低10起赠送")
        if (money > from.points) throw Refused("积分不足")
        val charge = money * transferPercent
        from.points -= money
        record(from, "0", money, "转赠给${to.code}")
        to.points += money - charge
        record(to, "1", money - charge, "${from.code}转赠(手续费$charge)")
        return null
    }

    private fun withdraw(user: User, money: Double?): Any? {
        val bank = user.bank ?: throw Refused("请先绑定支付宝账户")
        if (money == null || money <= 0) throw Refused("提现金额不正确")
        if (money * 100 > user.points) throw Refused("可提现金额不足")
        user.points -= money * 100
        user.withdrawals.add(mutableMapOf(
            "id" to ids.incrementAndGet().toString(), "content" to "提现到支付宝${bank["bankCard"]}(审核中)", "createDate" to now(),
            "isIn" to "0", "money" to money, "baseMoney" to money * 100, "curMoney" to yuan(user.points),
            "photo" to "", "userName" to user.name
        ))
        return null
    }

    private fun payVip(user: User, ruleId: String, payTypeText: String, password: String): Any {
        val level = levels.firstOrNull { it["id"] == ruleId } ?: throw Refused("会员套餐不存在")
        val price = level["money"] as Double
        val payType = payTypeText.toIntOrNull() ?: throw Refused("支付类型不正确")
        val pointsUsed = when (payType) {
            0 -> {
                if (user.payPassword.isEmpty() || user.payPassword != password) throw Refused("支付密码错误")
                if (user.points < price * 100) throw Refused("积分不足")
                price * 100
            }
            1, 2 -> 0.0
            3, 4 -> minOf(user.points, price * 100)
            else -> throw Refused("支付类型不正确")
        }
        user.points -= pointsUsed
        if (pointsUsed > 0) record(user, "0", pointsUsed, "开通${level["name"]}")
        val owed = price - yuan(pointsUsed)
        val order = Order("V" + ids.incrementAndGet(), user.id, "vip", owed, pointsUsed)
        orders[order.id] = order
        if (owed <= 0.0) {
            order.state = "1"
            grant(user, level)
        }
        val wechat = payType == 1 || payType == 3
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val time = (System.currentTimeMillis() / 1000).toString()
        val body = "out_trade_no=${order.id}&total_amount=$owed&subject=${level["name"]}"
        val payInfo = mapOf(
            "body" to if (wechat) "" else body, "timeStamp" to time, "prepayId" to if (wechat) "wx" + order.id else "",
            "partnerId" to "stand-in", "nonceStr" to nonce, "paySign" to sha256("${order.id}$nonce$time")
        )
        return mapOf("orderId" to order.id, "orderNum" to order.id, "payInfo" to payInfo, "payMoney" to owed,
            "payState" to order.state, "payType" to order.payType)
    }

    private fun cancel(user: User, id: String, vip: Boolean): Any? {
        val order = orders[id]
        if (order == null || order.userId != user.id || (order.payType != "1") != vip || order.state != "0") {
            throw Refused("订单不存在或不可取消")
        }
        order.state = "2"
        if (order.heldPoints > 0) {
            user.points += order.heldPoints
            record(user, "1", order.heldPoints, "订单${order.id}取消，退回积分")
        }
        return null
    }

    private fun grant(user: User, level: Map<String, Any>) {
        user.userType = level["type"] as String
        user.endDay = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000))
    }

    private fun record(user: User, isIn: String, points: Double, content: String, fromUserId: String? = null) {
        user.records.add(mutableMapOf(
            "id" to ids.incrementAndGet().toString(), "content" to content, "createDate" to now(), "isIn" to isIn,
            "money" to yuan(points), "baseMoney" to points, "curMoney" to yuan(user.points), "photo" to user.photo,
            "userName" to user.name, "fromUserId" to fromUserId
        ))
    }

    // ---- models ----

    private fun userInfo(user: User) = mapOf(
        "approvalState" to user.approvalState, "cardno" to user.cardno, "code" to user.code, "createDate" to user.createDate,
        "fromType" to "0", "id" to user.id, "mobile" to user.mobile, "name" to user.name, "photo" to user.photo,
        "realName" to user.realName, "rewardMoney" to yuan(user.points), "token" to tokens.entries.firstOrNull { it.value === user }?.key,
        "total" to user.adsToday, "userState" to "1", "userType" to user.userType, "endDay" to user.endDay, "parentCode" to user.parentCode
    )

    private fun loginModel(user: User, token: String) = userInfo(user) + ("token" to token) - "endDay" - "parentCode"

    private fun videoAd(user: User) = mapOf(
        "advertId" to "ad-1", "appId" to "stand-in", "num" to user.adsToday, "point" to pointsPerAd,
        "status" to if (user.adsToday < dailyAds) "1" else "0", "total" to dailyAds
    )

    private fun invitees(user: User) = users.filter { it.parentCode == user.code }

    private fun levelName(userType: String) = levels.firstOrNull { it["type"] == userType }?.get("name") as String? ?: "粉丝"

    private fun <T> page(list: List<T>, pageNo: String, pageSize: String): List<T> {
        val size = pageSize.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val no = pageNo.toIntOrNull()?.takeIf { it > 0 } ?: 1
        return list.drop((no - 1) * size).take(size)
    }

    private fun inviteCode(): String {
        val letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = (1..6).map { letters[random.nextInt(letters.length)] }.joinToString("")
            if (users.none { it.code == code }) return code
        }
    }

    private fun shareLink(code: String) = baseUrl + "pages/share?code=$code"

    private fun png(color: Color): ByteArray {
        val image = BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = color
        g.fillRect(0, 0, 64, 32)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun qr(text: String): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

        fun yuan(points: Double) = Math.round(points) / 100.0

        /** An 18-character resident ID number whose last character is its ISO 7064 MOD 11-2 check. */
        fun validIdNumber(id: String): Boolean {
            if (!Regex("\\d{17}[\\dXx]").matches(id)) return false
            val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
            val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
            return "10X98765432"[sum % 11] == id[17].uppercaseChar()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend().start(args.firstOrNull()?.toInt() ?: 8080)
            println("back-end stand-in at ${backend.baseUrl}")
        }
    }
}
