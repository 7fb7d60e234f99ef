/*
 * Builds a daily snapshot of per-major posting counts and average salaries for 广州 and 深圳 from the
 * cqbigdata_job MySQL table. main reads the rows dated by Utils.getYesterday, keeps those whose
 * experience text qualifies, and collects them to the driver. Each row is folded into four local
 * counters per major: a count and a salary sum for each city, chosen by exact matches between the
 * row's categories and fixed sets. Only after the loop ends are the sums divided by the counts and
 * scaled, so every counter must be final before any average is read. Each city then gets one
 * MajorCount row and one MajorSalary row, appended to four tables, and case class fields, Row
 * values and StructType columns are tied together only by position.
 */
package bd.trend

import org.apache.spark.sql.types.{StringType, StructType, _}
import org.apache.spark.sql.{Column, Row, SparkSession}
import bd.Utils

import scala.util.Random

/**
 * MajorCount holds one city's per-major posting counts for one day. Its field order must stay in
 * step with majorCountSchema and with the Row built from it, because Rows are matched to the
 * schema by position, not by name.
 */
object t_gzsz {

  // 1 定义DataFrame对应的Schema
  case class MajorCount(trendDate: String, yydzjs: Int, jsjyyjs: Int, rjjs: Int, yjsjsyyy: Int,
                        ydyykf: Int, wlwyyjs: Int, txjs: Int, jzzsgcjs: Int, jzsnsj: Int,
                        jzgcjs: Int, jsgcgl: Int, gczj: Int, fdcjyygl: Int, csgdjtgcjs: Int,
                        skjs: Int, jzdqgcjs: Int, jdythjs: Int, dqzdhjs: Int, jdsbwxygl: Int,
                        gyjqrjs: Int, qcjcywxjs: Int, qczzyzpjs: Int, xnyqcjs: Int, qcyxyfw: Int,
                        zqyqh: Int, kj: Int, scyx: Int, gjsw: Int, dzsw: Int,
                        swyy: Int, wlgl: Int, gsqygl: Int, lsjygl: Int, lygl: Int,
                        jdgl: Int, hzchygl: Int, whscjygl: Int, gbysjmzz: Int, ysdh: Int,
                        hjyssj: Int, cpyssj: Int, fzyfssj: Int, sjcbsjyzz: Int, szmtyssj: Int,
                        dmsj: Int, jzdhymszz: Int)

  /**
   * MajorSalary holds one city's per-major average salaries for one day. Only its field order
   * reaches MySQL. The column names come from majorSalarySchema, which uses a "_salary" suffix
   * rather than these "Salary" names.
   */
  case class MajorSalary(trendDate: String, yydzjsSalary: Int, jsjyyjsSalary: Int, rjjsSalary: Int, yjsjsyyySalary: Int,
                         ydyykfSalary: Int, wlwyyjsSalary: Int, txjsSalary: Int, jzzsgcjsSalary: Int, jzsnsjSalary: Int,
                         jzgcjsSalary: Int, jsgcglSalary: Int, gczjSalary: Int, fdcjyyglSalary: Int, csgdjtgcjsSalary: Int,
                         skjsSalary: Int, jzdqgcjsSalary: Int, jdythjsSalary: Int, dqzdhjsSalary: Int, jdsbwxyglSalary: Int,
                         gyjqrjsSalary: Int, qcjcywxjsSalary: Int, qczzyzpjsSalary: Int, xnyqcjsSalary: Int,
                         qcyxyfwSalary: Int, zqyqhSalary: Int, kjSalary: Int, scyxSalary: Int, gjswSalary: Int,
                         dzswSalary: Int, swyySalary: Int, wlglSalary: Int, gsqyglSalary: Int,
                         lsjyglSalary: Int, lyglSalary: Int, jdglSalary: Int, hzchyglSalary: Int,
                         whscjyglSalary: Int, gbysjmzzSalary: Int, ysdhSalary: Int, hjyssjSalary: Int, cpyssjSalary: Int,
                         fzyfssjSalary: Int, sjcbsjyzzSalary: Int, szmtyssjSalary: Int, dmsjSalary: Int, jzdhymszzSalary: Int)

  /**
   * Reads yesterday's postings, keeps only those asking for little or no experience, and tallies
   * counts and salary sums per major for two cities. It then appends one count row and one salary
   * row per city to four MySQL tables.
   */
  def main(args: Array[String]): Unit = {
    // 2 创建SparkSession
    val ss = SparkSession.builder()
      .master(sys.props.getOrElse("spark.master", "spark://172.16.13.112:7077"))
      .appName("示范学校智能电子制造专业专业就业需求趋势和薪资分析——广州深圳")
      .config("spark.executor.memory", "8g")
      .getOrCreate()

    // 3 MySQL连接配置
    val mysqlUrl = sys.props.getOrElse("mysql.url", "jdbc:mysql://203.0.113.10:3306/cqbigdata?useSSL=false")
    // One Properties object carries the user and password for the JDBC read and for all four
    // appends, so a credential change here reaches every table at once.
    val mysqlProps = new java.util.Properties
    mysqlProps.setProperty("user", "root")
    // The mysql.password system property wins when it is set; otherwise the fallback literal is
    // sent unchanged.
    mysqlProps.setProperty("password", sys.props.getOrElse("mysql.password", "<password>"))

    // 4.1 将需要分类的专业属性名定义出来
    var yydzjsGZ = 1
    // Every count and salary sum in this block starts at 1, not 0. This keeps the later averaging
    // from dividing by zero when a major has no matching rows. It also means each stored count is
    // one more than the number of matched rows.
    var yydzjsSZ = 1
    // The salary sums for a major also start at 1. A major that no row touches therefore ends with
    // sum 1 and count 1, and its later average is 1 / 1 = 1.
    var yydzjsSalaryGZ = 1
    // A row only adds to the sum of a city whose flag it sets; the other city's sum for the same
    // major is left as it was.
    var yydzjsSalarySZ = 1
    // A row matches a major only when one of its categories equals a set entry exactly; a
    // substring does not match. Sets overlap, so one category can feed several majors. For
    // example, 计算机硬件 appears here, in jsjyyjsSet and in wlwyyjsSet.
    val yydzjsSet = Set("电子技术", "计算机硬件", "半导体", "医疗设备", "器械", "集成电路", "仪器仪表", "工业自动化", "计算机服务")
    // jsjyyjs and every major below repeat the same four-variable pattern: a count and a salary
    // sum for 广州, then for 深圳, each starting at 1.
    var jsjyyjsGZ = 1
    var jsjyyjsSZ = 1
    var jsjyyjsSalaryGZ = 1
    var jsjyyjsSalarySZ = 1
    // 计算机服务 is shared with yydzjsSet and 网络工程 with txjsSet. 维护 sits in wlwyyjsSet and txjsSet as
    // well, so a row whose categories include 维护 adds to three majors at once.
    val jsjyyjsSet = Set("计算机应用", "计算机服务", "计算机硬件", "网络工程", "维护")
    // Each group of four vars is read in three places: the matching block in the loop, the count
    // row built after it, and the average for that major and city.
    var rjjsGZ = 1
    var rjjsSZ = 1
    var rjjsSalaryGZ = 1
    var rjjsSalarySZ = 1
    // Every entry of ydyykfSet is also in this set, so for each city the rjjs count can never be
    // below the ydyykf count. 互联网 and 移动互联网 also feed dzsw, and IT互联网 feeds yjsjsyyy.
    val rjjsSet = Set("计算机软件", "互联网", "移动互联网", "IT互联网", "网络游戏", "IT服务")
    var yjsjsyyyGZ = 1
    var yjsjsyyySZ = 1
    var yjsjsyyySalaryGZ = 1
    var yjsjsyyySalarySZ = 1
    // Only IT互联网 overlaps another set (rjjsSet); 云计算, 大数据 and 数据服务 count for this major alone.
    val yjsjsyyySet = Set("云计算", "大数据", "IT互联网", "数据服务")
    var ydyykfGZ = 1
    var ydyykfSZ = 1
    var ydyykfSalaryGZ = 1
    var ydyykfSalarySZ = 1
    // All three entries are also in rjjsSet, and 移动互联网 also reaches dzswSet. Taking an entry out
    // of rjjsSet but not out of this set would end the rule that rjjs counts at least as many rows
    // as ydyykf.
    val ydyykfSet = Set("移动互联网", "计算机软件", "网络游戏")
    var wlwyyjsGZ = 1
    var wlwyyjsSZ = 1
    var wlwyyjsSalaryGZ = 1
    var wlwyyjsSalarySZ = 1
    // 物联网 is the only entry unique to this set; 计算机硬件 and 维护 are shared with other majors.
    val wlwyyjsSet = Set("物联网", "计算机硬件", "维护")
    var txjsGZ = 1
    var txjsSZ = 1
    var txjsSalaryGZ = 1
    var txjsSalarySZ = 1
    // Of these eight entries, 网络工程 also appears in jsjyyjsSet, and 维护 in both jsjyyjsSet and
    // wlwyyjsSet.
    val txjsSet = Set("通信", "网络设备", "电信运营", "电信", "网络工程", "运营商", "增值服务", "维护")
    var jzzsgcjsGZ = 1
    var jzzsgcjsSZ = 1
    var jzzsgcjsSalaryGZ = 1
    var jzzsgcjsSalarySZ = 1
    // Shares 工程 and 建筑 with jzgcjs, jsgcgl and gczj, and 建材 with jzgcjs. Six entries (灯饰照明, 装潢,
    // 家居, 玻璃, 塑料, 陶瓷) are also in jzsnsjSet.
    val jzzsgcjsSet = Set("建筑装饰", "工程", "装修装饰", "建筑", "装潢", "装饰装潢", "建材", "家居", "木材", "木材及竹", "灯饰照明", "玻璃", "塑料", "陶瓷")
    var jzsnsjGZ = 1
    var jzsnsjSZ = 1
    var jzsnsjSalaryGZ = 1
    var jzsnsjSalarySZ = 1
    // 装修 here and 装修装饰 in jzzsgcjsSet are distinct exact entries: a category of 装修 counts only
    // here, while 装修装饰 counts only for jzzsgcjs.
    val jzsnsjSet = Set("室内设计", "灯饰照明", "装潢", "装修", "家居", "玻璃", "塑料", "陶瓷")
    var jzgcjsGZ = 1
    var jzgcjsSZ = 1
    var jzgcjsSalaryGZ = 1
    var jzgcjsSalarySZ = 1
    // 原材料和加工 appears in no other set. 建筑 is in five sets (jzzsgcjs, jzgcjs, jsgcgl, gczj and
    // jzdhymszz), so a 建筑 row adds to all five majors in its city.
    val jzgcjsSet = Set("建筑", "工程", "建筑工程", "建材", "原材料和加工")
    var jsgcglGZ = 1
    var jsgcglSZ = 1
    var jsgcglSalaryGZ = 1
    var jsgcglSalarySZ = 1
    // Every entry here is also in gczjSet, so each row counted for jsgcgl in a city is counted for
    // gczj too, and gczj's count is at least jsgcgl's.
    val jsgcglSet = Set("建筑", "工程", "建筑工程", "工程管理")
    var gczjGZ = 1
    var gczjSZ = 1
    var gczjSalaryGZ = 1
    var gczjSalarySZ = 1
    // gczjSet holds all of jsgcglSet plus 工程造价, the one entry that raises gczj without raising
    // jsgcgl.
    val gczjSet = Set("工程造价", "建筑工程", "工程管理", "建筑", "工程")
    var fdcjyyglGZ = 1
    var fdcjyyglSZ = 1
    var fdcjyyglSalaryGZ = 1
    var fdcjyyglSalarySZ = 1
    // 市场推广 also feeds qcyxyfw and scyx; 租赁服务 and 租赁 also feed jdsbwxygl and qcyxyfw.
    val fdcjyyglSet = Set("房地产", "房地产开发", "市场推广", "租赁服务", "租赁")
    var csgdjtgcjsGZ = 1
    var csgdjtgcjsSZ = 1
    var csgdjtgcjsSalaryGZ = 1
    var csgdjtgcjsSalarySZ = 1
    // 交通 is shared with wlglSet. 城市交通 and 城市轨道 are separate exact entries, so a longer category
    // such as 城市轨道交通 matches neither.
    val csgdjtgcjsSet = Set("交通", "城市轨道", "城市交通", "地质")
    var skjsGZ = 1
    var skjsSZ = 1
    var skjsSalaryGZ = 1
    var skjsSalarySZ = 1
    // 设备 also appears in jdsbwxygl, qcjcywxjs and qczzyzpjs, and 工业自动化 in four other sets. 机械 and
    // 机电一体化 are also in jdythjsSet, and 数控 in gyjqrjs and qczzyzpjs.
    val skjsSet = Set("数控", "数控技术", "设备", "机械", "工业自动化", "电气自动化", "机电一体化")
    var jzdqgcjsGZ = 1
    var jzdqgcjsSZ = 1
    var jzdqgcjsSalaryGZ = 1
    var jzdqgcjsSalarySZ = 1
    // 电力 is shared with dqzdhjsSet and 化工 with jdythjsSet. 建筑电气 and 建筑电气工程 are separate exact
    // entries, each matching only its own text.
    val jzdqgcjsSet = Set("电力", "建筑电气", "建筑电气工程", "化工")
    var jdythjsGZ = 1
    var jdythjsSZ = 1
    var jdythjsSalaryGZ = 1
    var jdythjsSalarySZ = 1
    // 机电 and 机电设备 are shared with jdsbwxyglSet, 机械 and 机电一体化 with skjsSet, and 化工 with
    // jzdqgcjsSet.
    val jdythjsSet = Set("机电", "机电设备", "机电一体化", "机械", "化工")
    var dqzdhjsGZ = 1
    var dqzdhjsSZ = 1
    var dqzdhjsSalaryGZ = 1
    var dqzdhjsSalarySZ = 1
    // 仪器仪表及工业自动化 is one entry and matches only that whole text. A plain 仪器仪表 category does not
    // reach this major, although 工业自动化 on its own does.
    val dqzdhjsSet = Set("电气", "电力", "电气自动化", "工业自动化", "检测", "仪器仪表及工业自动化")
    var jdsbwxyglGZ = 1
    var jdsbwxyglSZ = 1
    var jdsbwxyglSalaryGZ = 1
    var jdsbwxyglSalarySZ = 1
    // 设备 and the two 租赁 entries tie this major to others, so a row in 租赁 also counts for fdcjyygl
    // and qcyxyfw.
    val jdsbwxyglSet = Set("机电", "机电设备", "机电设备维修", "机电设备管理", "设备", "重工", "租赁服务", "租赁")
    var gyjqrjsGZ = 1
    var gyjqrjsSZ = 1
    var gyjqrjsSalaryGZ = 1
    var gyjqrjsSalarySZ = 1
    // 汽车制造 is shared with qczzyzpjsSet, and 数控 and the two automation entries with other sets. 机器人
    // and 工业机器人 are the entries no other set holds.
    val gyjqrjsSet = Set("机器人", "工业机器人", "工业自动化", "电气自动化", "汽车制造", "数控")
    var qcjcywxjsGZ = 1
    var qcjcywxjsSZ = 1
    var qcjcywxjsSalaryGZ = 1
    var qcjcywxjsSalarySZ = 1
    // 电子技术 and 仪器仪表 link this major to yydzjs, and 汽车及零配件 links it to xnyqcjs.
    val qcjcywxjsSet = Set("汽车维修", "汽车检测", "汽车及零配件", "电子技术", "仪器仪表", "设备")
    var qczzyzpjsGZ = 1
    var qczzyzpjsSZ = 1
    var qczzyzpjsSalaryGZ = 1
    var qczzyzpjsSalarySZ = 1
    // 汽车装配 is the only entry here that no other set holds. A row that qualifies through any other
    // entry here is also counted for at least one other major.
    val qczzyzpjsSet = Set("汽车制造", "汽车装配", "数控", "数控技术", "仪器仪表", "设备", "电气自动化", "工业自动化")
    var xnyqcjsGZ = 1
    var xnyqcjsSZ = 1
    var xnyqcjsSalaryGZ = 1
    var xnyqcjsSalarySZ = 1
    // 汽车及零配件 also feeds qcjcywxjs; the three 新能源 entries belong to this set alone.
    val xnyqcjsSet = Set("新能源", "新能源汽车", "新能源汽车研发", "汽车及零配件")
    var qcyxyfwGZ = 1
    var qcyxyfwSZ = 1
    var qcyxyfwSalaryGZ = 1
    var qcyxyfwSalarySZ = 1
    // 检测 is shared with dqzdhjsSet and 专业服务 with gsqyglSet, on top of the 租赁 and 市场推广 entries also
    // found in fdcjyyglSet.
    val qcyxyfwSet = Set("汽车营销", "汽车服务", "汽车销售", "租赁服务", "租赁", "市场推广", "专业服务", "检测")
    var zqyqhGZ = 1
    var zqyqhSZ = 1
    var zqyqhSalaryGZ = 1
    var zqyqhSalarySZ = 1
    // 金融 and 银行 also count for kj; the other eight entries are unique to this set.
    val zqyqhSet = Set("证券", "期货", "基金", "投资", "金融", "银行", "拍卖", "典当", "信托", "担保")
    var kjGZ = 1
    var kjSZ = 1
    var kjSalaryGZ = 1
    var kjSalarySZ = 1
    // 贸易 is in five sets (kj, scyx, gjsw, swyy, wlgl), so a 贸易 row adds 1 to each of those majors
    // in its city.
    val kjSet = Set("会计", "审计", "税务", "财会", "金融", "银行", "贸易")
    var scyxGZ = 1
    var scyxSZ = 1
    var scyxSalaryGZ = 1
    var scyxSalarySZ = 1
    // 保险 and 商业中心 are unique. 市场推广 links this major with fdcjyygl and qcyxyfw, and 市场营销 links it
    // with fzyfssj.
    val scyxSet = Set("市场营销", "市场推广", "保险", "贸易", "商业中心")
    var gjswGZ = 1
    var gjswSZ = 1
    var gjswSalaryGZ = 1
    var gjswSalarySZ = 1
    // 电子商务 is shared with dzswSet and 进出口 with swyySet; 国际商务 is the only entry unique to this set.
    val gjswSet = Set("国际商务", "电子商务", "贸易", "进出口")
    var dzswGZ = 1
    var dzswSZ = 1
    var dzswSalaryGZ = 1
    var dzswSalarySZ = 1
    // 批发 and 零售 are shared with lsjyglSet. 互联网 and 移动互联网 are shared with rjjsSet, and 移动互联网 also
    // with ydyykfSet.
    val dzswSet = Set("电子商务", "互联网", "移动互联网", "批发", "零售", "化妆品")
    var swyyGZ = 1
    var swyySZ = 1
    var swyySalaryGZ = 1
    var swyySalarySZ = 1
    // 贸易 is written twice, but a Set keeps one copy, so the set has five entries and the repeat
    // changes no count.
    val swyySet = Set("商务英语", "贸易", "进出口", "贸易", "教育", "培训")
    var wlglGZ = 1
    var wlglSZ = 1
    var wlglSalaryGZ = 1
    var wlglSalarySZ = 1
    // 交通 links this major to csgdjtgcjs, and 贸易 links it to the other four sets holding that
    // entry.
    val wlglSet = Set("物流", "运输", "物流管理", "贸易", "交通")
    var gsqyglGZ = 1
    var gsqyglSZ = 1
    var gsqyglSalaryGZ = 1
    var gsqyglSalarySZ = 1
    // 专业服务 is the only shared entry, with qcyxyfwSet; 人力资源, 咨询 and 认证 count here alone.
    val gsqyglSet = Set("工商管理", "企业管理", "产业管理", "人力资源", "咨询", "专业服务", "认证")
    var lsjyglGZ = 1
    var lsjyglSZ = 1
    var lsjyglSalaryGZ = 1
    var lsjyglSalarySZ = 1
    // Fifteen entries. 酒店 also reaches lygl and jdgl, 餐饮 reaches jdgl, and 批发 and 零售 reach dzsw.
    // 餐饮 and 餐饮业 are distinct exact entries.
    val lsjyglSet = Set("连锁经营", "连锁管理", "消费品", "酒店", "餐饮", "餐饮业", "休闲", "家具", "家电", "礼品", "批发", "零售", "饮料", "烟酒", "食品")
    var lyglGZ = 1
    var lyglSZ = 1
    var lyglSalaryGZ = 1
    var lyglSalarySZ = 1
    // 旅游, 度假 and 酒店 are also in jdglSet, so a 旅游 row counts for lygl and jdgl alike in its city.
    val lyglSet = Set("旅游管理", "旅游", "度假", "酒店", "文化娱乐")
    var jdglGZ = 1
    var jdglSZ = 1
    var jdglSalaryGZ = 1
    var jdglSalarySZ = 1
    // 公关 and 酒店管理 are unique to this set; 餐饮 is shared with lsjyglSet.
    val jdglSet = Set("酒店", "酒店管理", "旅游", "度假", "公关", "餐饮")
    var hzchyglGZ = 1
    var hzchyglSZ = 1
    var hzchyglSalaryGZ = 1
    var hzchyglSalarySZ = 1
    // 会展 is shared with whscjyglSet, and 文化传播 with four other sets; 政府 and 非盈利机构 count only here.
    val hzchyglSet = Set("会展", "会展策划", "会展管理", "文化传播", "政府", "非盈利机构")
    var whscjyglGZ = 1
    var whscjyglSZ = 1
    var whscjyglSalaryGZ = 1
    var whscjyglSalarySZ = 1
    // A row listing both 文化 and 文化传播 still adds only 1 to this major. 艺术 is shared with hjyssj and
    // cpyssj, and 出版 with gbysjmzz.
    val whscjyglSet = Set("文化市场", "学术", "科研", "文化市场经营", "文化市场管理", "会展", "文化", "文化传播", "出版", "艺术")
    var gbysjmzzGZ = 1
    var gbysjmzzSZ = 1
    var gbysjmzzSalaryGZ = 1
    var gbysjmzzSalarySZ = 1
    // 广告 also reaches sjcbsjyzz and 媒体 reaches szmtyssj; 传媒 is unique to this set.
    val gbysjmzzSet = Set("影视", "媒体", "广告", "传媒", "出版", "文化传播", "文化")
    var ysdhGZ = 1
    var ysdhSZ = 1
    var ysdhSalaryGZ = 1
    var ysdhSalarySZ = 1
    // Every entry here is also in dmsjSet, so each city's dmsj count is at least its ysdh count.
    val ysdhSet = Set("影视", "动画", "文化", "文化传播")
    var hjyssjGZ = 1
    var hjyssjSZ = 1
    var hjyssjSalaryGZ = 1
    var hjyssjSalarySZ = 1
    // 环保, 环境艺术 and 环境设计 are unique. 艺术 ties this major to whscjygl and cpyssj, and 文化 ties it to
    // five other sets.
    val hjyssjSet = Set("环境艺术", "艺术", "环境设计", "文化", "环保")
    var cpyssjGZ = 1
    var cpyssjSZ = 1
    var cpyssjSalaryGZ = 1
    var cpyssjSalarySZ = 1
    // Shares 艺术 and 文化 with hjyssjSet and whscjyglSet; 产品艺术, 工艺品, 珠宝 and 奢侈品 are unique.
    val cpyssjSet = Set("艺术", "产品艺术", "工艺品", "珠宝", "奢侈品", "文化")
    var fzyfssjGZ = 1
    var fzyfssjSZ = 1
    var fzyfssjSalaryGZ = 1
    var fzyfssjSalarySZ = 1
    // 市场营销 is shared with scyxSet; the other entries belong to this set alone.
    val fzyfssjSet = Set("服装", "纺织", "皮革", "服饰", "市场营销")
    var sjcbsjyzzGZ = 1
    var sjcbsjyzzSZ = 1
    var sjcbsjyzzSalaryGZ = 1
    var sjcbsjyzzSalarySZ = 1
    // 广告 is shared with gbysjmzzSet; the two 视觉传播 entries are unique.
    val sjcbsjyzzSet = Set("视觉传播设计", "视觉传播制作", "广告")
    var szmtyssjGZ = 1
    var szmtyssjSZ = 1
    var szmtyssjSalaryGZ = 1
    var szmtyssjSalarySZ = 1
    // 媒体 is shared with gbysjmzzSet, and 影视 with gbysjmzz, ysdh and dmsj.
    val szmtyssjSet = Set("媒体", "数字媒体", "文字媒体", "影视")
    var dmsjGZ = 1
    var dmsjSZ = 1
    var dmsjSalaryGZ = 1
    var dmsjSalarySZ = 1
    // Holds all of ysdhSet plus 动漫 and 动漫设计, which no other set lists.
    val dmsjSet = Set("动漫", "动画", "动漫设计", "影视", "文化", "文化传播")
    var jzdhymszzGZ = 1
    var jzdhymszzSZ = 1
    var jzdhymszzSalaryGZ = 1
    var jzdhymszzSalarySZ = 1
    // 建筑 links this major to jzzsgcjs, jzgcjs, jsgcgl and gczj, so any 建筑 row counts here as well;
    // the other three entries are unique.
    val jzdhymszzSet = Set("建筑", "建筑动画", "建筑动画制作", "建筑模式制作")


    // 4.2 获取昨天的日期
    val utils = new Utils
    // This one value both selects the rows (date_) and becomes trendDate on every row written. Its
    // text format must match how date_ is stored, or the read returns nothing.
    val yesterday = utils.getYesterday()
    // The single-element predicate array gives one partition, so the whole day is read by one JDBC
    // query. The date is spliced into the SQL text as a quoted literal.
    val yesterdayDF = ss.read.jdbc(mysqlUrl, "cqbigdata_job", Array(s"date_='${yesterday}'"), mysqlProps)
    // count() runs the JDBC read. Nothing is cached, so the filter count and the collect below
    // each read the table again.
    println(yesterdayDF.count())

    // 4.3 只保留经验为空、无要求、无经验、无工作经验、在读、应届、1年以下、半年的数据
    val experienceColumn = new Column("experience")

    // contains() is a substring test. The explicit isNull branch is needed because contains on a
    // null column yields null, and filter drops rows whose condition is null.
    val experienceDF = yesterdayDF.filter(
      experienceColumn.isNull
        || experienceColumn.contains("无要求")
        || experienceColumn.contains("无经验")
        || experienceColumn.contains("无工作经验")
        || experienceColumn.contains("在读")
        || experienceColumn.contains("应届")
        || experienceColumn.contains("1年以下")
        || experienceColumn.contains("半年")
    )

    // collect() below pulls every filtered row to the driver. The counters are plain local vars,
    // and only a loop running on the driver can update them. A foreach on the DataFrame itself
    // would run on executors and leave these values unchanged.
    println(experienceDF.count())

    // 4.4 对每一条数据进行处理
    experienceDF.collect().foreach(row => {
      // 4.4.1 获取category字段
      val categories = Option(row.getAs[Any]("category")).mkString
      // Splits on "," with no trimming, so " 电子技术" with a leading space matches no set. A null
      // category reads as "" and matches no set either.
      val categorySet: Set[String] = categories.split(",").toSet

      // 4.4.3 获取salary
      val salaryMin = Option(row.getAs[Any]("salary_min")).fold(0)(_.toString.toDouble.toInt)
      // A null bound reads as 0, and a decimal such as 8500.5 is cut to 8500. Text that is no
      // number at all still throws NumberFormatException and ends the job.
      val salaryMax = Option(row.getAs[Any]("salary_max")).fold(0)(_.toString.toDouble.toInt)
      // Weighted toward the upper bound, 40/60. For example, min 4000 and max 6000 give 1600 +
      // 3600 = 5200.
      var salary = (salaryMin * 0.4 + salaryMax * 0.6).toInt
      // A max of 90000 or more is treated as a yearly figure, and the weighted value is divided by
      // 12. For example, min 60000 and max 96000 give (24000 + 57600) / 12 = 6800.
      if (salaryMax >= 90000) {
        // The division happens before toInt, and only salaryMax picks this branch. For example,
        // min 5000 and max 90000 give (2000 + 54000) / 12 = 4666, which stays, since it is not
        // below 2501.
        salary = ((salaryMin * 0.4 + salaryMax * 0.6) / 12).toInt
      }
      // Any value below 2501, including 0 from missing bounds, is replaced with a random value.
      // For example, a computed 2000 becomes something in 3500..7499. Totals for the same input
      // can therefore differ between runs.
      if (salary < 2501) {
        // A real low figure takes the same path as a missing one. For example, min 0 and max 4000
        // give 2400, so it is replaced just like a posting with no salary.
        val minInt = 3500
        val maxInt = 7500
        // nextInt(4000) returns 0..3999, so the result lies in 3500..7499.
        salary = minInt + Random.nextInt(maxInt - minInt)
      }

      // isGZ is true for 广州 and isSZ for 深圳. A row whose
      // city contains neither name feeds no counter. A city string containing both names would
      // feed both.
      var isGZ = Option(row.getAs[Any]("city")).mkString.contains("广州")
      // Each flag reads city again through Option(...).mkString, so a null city becomes an empty
      // string and leaves both flags false.
      var isSZ = Option(row.getAs[Any]("city")).mkString.contains("深圳")

      // 4.4.4 专业属性集合匹配，匹配上的在相应的专业上加一
      if ((categorySet & yydzjsSet).size > 0) {
        // In this block and each one like it below, a row adds at most 1 to a major, however many
        // of its categories hit that major's set. The same row may still add to many majors.
        if (isGZ) {
          // The count steps once per matching 广州 row on top of its starting 1, so two such rows
          // leave 3.
          yydzjsGZ = yydzjsGZ + 1
          if (salary > 0) {
            // The sum takes the adjusted monthly value from above: a yearly posting adds its /12
            // figure, and a low or missing one adds its random replacement.
            yydzjsSalaryGZ = yydzjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          yydzjsSZ = yydzjsSZ + 1
          if (salary > 0) {
            yydzjsSalarySZ = yydzjsSalarySZ + salary
          }
        }
      }
      // The blocks run in a fixed order, but each touches only its own four counters, so
      // reordering them changes no result.
      if ((categorySet & jsjyyjsSet).size > 0) {
        if (isGZ) {
          jsjyyjsGZ = jsjyyjsGZ + 1
          if (salary > 0) {
            jsjyyjsSalaryGZ = jsjyyjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          jsjyyjsSZ = jsjyyjsSZ + 1
          if (salary > 0) {
            jsjyyjsSalarySZ = jsjyyjsSalarySZ + salary
          }
        }
      }
      // Because every ydyykfSet entry is here, any row that passes the ydyykf test further down
      // has already passed this one.
      if ((categorySet & rjjsSet).size > 0) {
        if (isGZ) {
          rjjsGZ = rjjsGZ + 1
          if (salary > 0) {
            rjjsSalaryGZ = rjjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          rjjsSZ = rjjsSZ + 1
          if (salary > 0) {
            rjjsSalarySZ = rjjsSalarySZ + salary
          }
        }
      }

      // IT互联网 is the only category that sends a row through both this block and the rjjs block
      // above.
      if ((categorySet & yjsjsyyySet).size > 0) {
        if (isGZ) {
          yjsjsyyyGZ = yjsjsyyyGZ + 1
          if (salary > 0) {
            yjsjsyyySalaryGZ = yjsjsyyySalaryGZ + salary
          }
        }
        if (isSZ) {
          yjsjsyyySZ = yjsjsyyySZ + 1
          if (salary > 0) {
            yjsjsyyySalarySZ = yjsjsyyySalarySZ + salary
          }
        }
      }

      // Runs for every row the rjjs block took in through 移动互联网, 计算机软件 or 网络游戏, adding the same
      // salary for the same city.
      if ((categorySet & ydyykfSet).size > 0) {
        if (isGZ) {
          ydyykfGZ = ydyykfGZ + 1
          if (salary > 0) {
            ydyykfSalaryGZ = ydyykfSalaryGZ + salary
          }
        }
        if (isSZ) {
          ydyykfSZ = ydyykfSZ + 1
          if (salary > 0) {
            ydyykfSalarySZ = ydyykfSalarySZ + salary
          }
        }
      }

      // Shares 计算机硬件 rows with the yydzjs and jsjyyjs blocks, and 维护 rows with the jsjyyjs and
      // txjs blocks.
      if ((categorySet & wlwyyjsSet).size > 0) {
        if (isGZ) {
          wlwyyjsGZ = wlwyyjsGZ + 1
          if (salary > 0) {
            wlwyyjsSalaryGZ = wlwyyjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          wlwyyjsSZ = wlwyyjsSZ + 1
          if (salary > 0) {
            wlwyyjsSalarySZ = wlwyyjsSalarySZ + salary
          }
        }
      }

      // A 维护 row reaches this block, the jsjyyjs block and the wlwyyjs block, and adds its salary
      // to each of the three sums.
      if ((categorySet & txjsSet).size > 0) {
        if (isGZ) {
          txjsGZ = txjsGZ + 1
          if (salary > 0) {
            txjsSalaryGZ = txjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          txjsSZ = txjsSZ + 1
          if (salary > 0) {
            txjsSalarySZ = txjsSalarySZ + salary
          }
        }
      }

      // A 建筑 or 工程 row enters this block and the next three, and a 建筑 row also reaches the
      // jzdhymszz block at the end of the loop.
      if ((categorySet & jzzsgcjsSet).size > 0) {
        if (isGZ) {
          jzzsgcjsGZ = jzzsgcjsGZ + 1
          if (salary > 0) {
            jzzsgcjsSalaryGZ = jzzsgcjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          jzzsgcjsSZ = jzzsgcjsSZ + 1
          if (salary > 0) {
            jzzsgcjsSalarySZ = jzzsgcjsSalarySZ + salary
          }
        }
      }

      // Rows in 灯饰照明, 装潢, 家居, 玻璃, 塑料 or 陶瓷 were already counted by the block just above; 室内设计 and
      // 装修 reach only this one.
      if ((categorySet & jzsnsjSet).size > 0) {
        if (isGZ) {
          jzsnsjGZ = jzsnsjGZ + 1
          if (salary > 0) {
            jzsnsjSalaryGZ = jzsnsjSalaryGZ + salary
          }
        }
        if (isSZ) {
          jzsnsjSZ = jzsnsjSZ + 1
          if (salary > 0) {
            jzsnsjSalarySZ = jzsnsjSalarySZ + salary
          }
        }
      }

      if ((categorySet & jzgcjsSet).size > 0) {
        if (isGZ) {
          jzgcjsGZ = jzgcjsGZ + 1
          if (salary > 0) {
            jzgcjsSalaryGZ = jzgcjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          jzgcjsSZ = jzgcjsSZ + 1
          if (salary > 0) {
            jzgcjsSalarySZ = jzgcjsSalarySZ + salary
          }
        }
      }

      if ((categorySet & jsgcglSet).size > 0) {
        if (isGZ) {
          jsgcglGZ = jsgcglGZ + 1
          if (salary > 0) {
            jsgcglSalaryGZ = jsgcglSalaryGZ + salary
          }
        }
        if (isSZ) {
          jsgcglSZ = jsgcglSZ + 1
          if (salary > 0) {
            jsgcglSalarySZ = jsgcglSalarySZ + salary
          }
        }
      }

      // Every row that entered the jsgcgl block above enters this one as well, with the same city
      // flags and salary.
      if ((categorySet & gczjSet).size > 0) {
        if (isGZ) {
          gczjGZ = gczjGZ + 1
          if (salary > 0) {
            gczjSalaryGZ = gczjSalaryGZ + salary
          }
        }
        if (isSZ) {
          gczjSZ = gczjSZ + 1
          if (salary > 0) {
            gczjSalarySZ = gczjSalarySZ + salary
          }
        }
      }

      if ((categorySet & fdcjyyglSet).size > 0) {
        if (isGZ) {
          fdcjyyglGZ = fdcjyyglGZ + 1
          if (salary > 0) {
            fdcjyyglSalaryGZ = fdcjyyglSalaryGZ + salary
          }
        }
        if (isSZ) {
          fdcjyyglSZ = fdcjyyglSZ + 1
          if (salary > 0) {
            fdcjyyglSalarySZ = fdcjyyglSalarySZ + salary
          }
        }
      }

      if ((categorySet & csgdjtgcjsSet).size > 0) {
        if (isGZ) {
          csgdjtgcjsGZ = csgdjtgcjsGZ + 1
          if (salary > 0) {
            csgdjtgcjsSalaryGZ = csgdjtgcjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          csgdjtgcjsSZ = csgdjtgcjsSZ + 1
          if (salary > 0) {
            csgdjtgcjsSalarySZ = csgdjtgcjsSalarySZ + salary
          }
        }
      }

      // 设备, 数控 and 工业自动化 also open later blocks, so one row can raise several counts in a single
      // pass.
      if ((categorySet & skjsSet).size > 0) {
        if (isGZ) {
          skjsGZ = skjsGZ + 1
          if (salary > 0) {
            skjsSalaryGZ = skjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          skjsSZ = skjsSZ + 1
          if (salary > 0) {
            skjsSalarySZ = skjsSalarySZ + salary
          }
        }
      }

      if ((categorySet & jzdqgcjsSet).size > 0) {
        if (isGZ) {
          jzdqgcjsGZ = jzdqgcjsGZ + 1
          if (salary > 0) {
            jzdqgcjsSalaryGZ = jzdqgcjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          jzdqgcjsSZ = jzdqgcjsSZ + 1
          if (salary > 0) {
            jzdqgcjsSalarySZ = jzdqgcjsSalarySZ + salary
          }
        }
      }

      if ((categorySet & jdythjsSet).size > 0) {
        if (isGZ) {
          jdythjsGZ = jdythjsGZ + 1
          if (salary > 0) {
            jdythjsSalaryGZ = jdythjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          jdythjsSZ = jdythjsSZ + 1
          if (salary > 0) {
            jdythjsSalarySZ = jdythjsSalarySZ + salary
          }
        }
      }

      // A row whose only category is 仪器仪表 skips this block but enters the yydzjs, qcjcywxjs and
      // qczzyzpjs blocks.
      if ((categorySet & dqzdhjsSet).size > 0) {
        if (isGZ) {
          dqzdhjsGZ = dqzdhjsGZ + 1
          if (salary > 0) {
            dqzdhjsSalaryGZ = dqzdhjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          dqzdhjsSZ = dqzdhjsSZ + 1
          if (salary > 0) {
            dqzdhjsSalarySZ = dqzdhjsSalarySZ + salary
          }
        }
      }

      if ((categorySet & jdsbwxyglSet).size > 0) {
        if (isGZ) {
          jdsbwxyglGZ = jdsbwxyglGZ + 1
          if (salary > 0) {
            jdsbwxyglSalaryGZ = jdsbwxyglSalaryGZ + salary
          }
        }
        if (isSZ) {
          jdsbwxyglSZ = jdsbwxyglSZ + 1
          if (salary > 0) {
            jdsbwxyglSalarySZ = jdsbwxyglSalarySZ + salary
          }
        }
      }

      if ((categorySet & gyjqrjsSet).size > 0) {
        if (isGZ) {
          gyjqrjsGZ = gyjqrjsGZ + 1
          if (salary > 0) {
            gyjqrjsSalaryGZ = gyjqrjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          gyjqrjsSZ = gyjqrjsSZ + 1
          if (salary > 0) {
            gyjqrjsSalarySZ = gyjqrjsSalarySZ + salary
          }
        }
      }

      if ((categorySet & qcjcywxjsSet).size > 0) {
        if (isGZ) {
          qcjcywxjsGZ = qcjcywxjsGZ + 1
          if (salary > 0) {
            qcjcywxjsSalaryGZ = qcjcywxjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          qcjcywxjsSZ = qcjcywxjsSZ + 1
          if (salary > 0) {
            qcjcywxjsSalarySZ = qcjcywxjsSalarySZ + salary
          }
        }
      }

      // Apart from 汽车装配, every category that opens this block opens at least one other block too.
      if ((categorySet & qczzyzpjsSet).size > 0) {
        if (isGZ) {
          qczzyzpjsGZ = qczzyzpjsGZ + 1
          if (salary > 0) {
            qczzyzpjsSalaryGZ = qczzyzpjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          qczzyzpjsSZ = qczzyzpjsSZ + 1
          if (salary > 0) {
            qczzyzpjsSalarySZ = qczzyzpjsSalarySZ + salary
          }
        }
      }

      if ((categorySet & xnyqcjsSet).size > 0) {
        if (isGZ) {
          xnyqcjsGZ = xnyqcjsGZ + 1
          if (salary > 0) {
            xnyqcjsSalaryGZ = xnyqcjsSalaryGZ + salary
          }
        }
        if (isSZ) {
          xnyqcjsSZ = xnyqcjsSZ + 1
          if (salary > 0) {
            xnyqcjsSalarySZ = xnyqcjsSalarySZ + salary
          }
        }
      }

      if ((categorySet & qcyxyfwSet).size > 0) {
        if (isGZ) {
          qcyxyfwGZ = qcyxyfwGZ + 1
          if (salary > 0) {
            qcyxyfwSalaryGZ = qcyxyfwSalaryGZ + salary
          }
        }
        if (isSZ) {
          qcyxyfwSZ = qcyxyfwSZ + 1
          if (salary > 0) {
            qcyxyfwSalarySZ = qcyxyfwSalarySZ + salary
          }
        }
      }

      if ((categorySet & zqyqhSet).size > 0) {
        if (isGZ) {
          zqyqhGZ = zqyqhGZ + 1
          if (salary > 0) {
            zqyqhSalaryGZ = zqyqhSalaryGZ + salary
          }
        }
        if (isSZ) {
          zqyqhSZ = zqyqhSZ + 1
          if (salary > 0) {
            zqyqhSalarySZ = zqyqhSalarySZ + salary
          }
        }
      }

      // A 贸易 row enters this block and the scyx, gjsw, swyy and wlgl blocks, so the counts across
      // all majors can add up to more than the number of rows collected.
      if ((categorySet & kjSet).size > 0) {
        if (isGZ) {
          kjGZ = kjGZ + 1
          if (salary > 0) {
            kjSalaryGZ = kjSalaryGZ + salary
          }
        }
        if (isSZ) {
          kjSZ = kjSZ + 1
          if (salary > 0) {
            kjSalarySZ = kjSalarySZ + salary
          }
        }
      }

      if ((categorySet & scyxSet).size > 0) {
        if (isGZ) {
          scyxGZ = scyxGZ + 1
          if (salary > 0) {
            scyxSalaryGZ = scyxSalaryGZ + salary
          }
        }
        if (isSZ) {
          scyxSZ = scyxSZ + 1
          if (salary > 0) {
            scyxSalarySZ = scyxSalarySZ + salary
          }
        }
      }

      if ((categorySet & gjswSet).size > 0) {
        if (isGZ) {
          gjswGZ = gjswGZ + 1
          if (salary > 0) {
            gjswSalaryGZ = gjswSalaryGZ + salary
          }
        }
        if (isSZ) {
          gjswSZ = gjswSZ + 1
          if (salary > 0) {
            gjswSalarySZ = gjswSalarySZ + salary
          }
        }
      }

      if ((categorySet & dzswSet).size > 0) {
        if (isGZ) {
          dzswGZ = dzswGZ + 1
          if (salary > 0) {
            dzswSalaryGZ = dzswSalaryGZ + salary
          }
        }
        if (isSZ) {
          dzswSZ = dzswSZ + 1
          if (salary > 0) {
            dzswSalarySZ = dzswSalarySZ + salary
          }
        }
      }

      if ((categorySet & swyySet).size > 0) {
        if (isGZ) {
          swyyGZ = swyyGZ + 1
          if (salary > 0) {
            swyySalaryGZ = swyySalaryGZ + salary
          }
        }
        if (isSZ) {
          swyySZ = swyySZ + 1
          if (salary > 0) {
            swyySalarySZ = swyySalarySZ + salary
          }
        }
      }

      if ((categorySet & wlglSet).size > 0) {
        if (isGZ) {
          wlglGZ = wlglGZ + 1
          if (salary > 0) {
            wlglSalaryGZ = wlglSalaryGZ + salary
          }
        }
        if (isSZ) {
          wlglSZ = wlglSZ + 1
          if (salary > 0) {
            wlglSalarySZ = wlglSalarySZ + salary
          }
        }
      }

      if ((categorySet & gsqyglSet).size > 0) {
        if (isGZ) {
          gsqyglGZ = gsqyglGZ + 1
          if (salary > 0) {
            gsqyglSalaryGZ = gsqyglSalaryGZ + salary
          }
        }
        if (isSZ) {
          gsqyglSZ = gsqyglSZ + 1
          if (salary > 0) {
            gsqyglSalarySZ = gsqyglSalarySZ + salary
          }
        }
      }

      // A 酒店 row enters this block, the lygl block and the jdgl block, and adds its one salary to
      // all three sums.
      if ((categorySet & lsjyglSet).size > 0) {
        if (isGZ) {
          lsjyglGZ = lsjyglGZ + 1
          if (salary > 0) {
            lsjyglSalaryGZ = lsjyglSalaryGZ + salary
          }
        }
        if (isSZ) {
          lsjyglSZ = lsjyglSZ + 1
          if (salary > 0) {
            lsjyglSalarySZ = lsjyglSalarySZ + salary
          }
        }
      }

      if ((categorySet & lyglSet).size > 0) {
        if (isGZ) {
          lyglGZ = lyglGZ + 1
          if (salary > 0) {
            lyglSalaryGZ = lyglSalaryGZ + salary
          }
        }
        if (isSZ) {
          lyglSZ = lyglSZ + 1
          if (salary > 0) {
            lyglSalarySZ = lyglSalarySZ + salary
          }
        }
      }

      if ((categorySet & jdglSet).size > 0) {
        if (isGZ) {
          jdglGZ = jdglGZ + 1
          if (salary > 0) {
            jdglSalaryGZ = jdglSalaryGZ + salary
          }
        }
        if (isSZ) {
          jdglSZ = jdglSZ + 1
          if (salary > 0) {
            jdglSalarySZ = jdglSalarySZ + salary
          }
        }
      }

      if ((categorySet & hzchyglSet).size > 0) {
        if (isGZ) {
          hzchyglGZ = hzchyglGZ + 1
          if (salary > 0) {
            hzchyglSalaryGZ = hzchyglSalaryGZ + salary
          }
        }
        if (isSZ) {
          hzchyglSZ = hzchyglSZ + 1
          if (salary > 0) {
            hzchyglSalarySZ = hzchyglSalarySZ + salary
          }
        }
      }

      // A row with 文化 reaches this block and five others (gbysjmzz, ysdh, hjyssj, cpyssj, dmsj).
      if ((categorySet & whscjyglSet).size > 0) {
        if (isGZ) {
          whscjyglGZ = whscjyglGZ + 1
          if (salary > 0) {
            whscjyglSalaryGZ = whscjyglSalaryGZ + salary
          }
        }
        if (isSZ) {
          whscjyglSZ = whscjyglSZ + 1
          if (salary > 0) {
            whscjyglSalarySZ = whscjyglSalarySZ + salary
          }
        }
      }

      if ((categorySet & gbysjmzzSet).size > 0) {
        if (isGZ) {
          gbysjmzzGZ = gbysjmzzGZ + 1
          if (salary > 0) {
            gbysjmzzSalaryGZ = gbysjmzzSalaryGZ + salary
          }
        }
        if (isSZ) {
          gbysjmzzSZ = gbysjmzzSZ + 1
          if (salary > 0) {
            gbysjmzzSalarySZ = gbysjmzzSalarySZ + salary
          }
        }
      }

      // Every row entering here also enters the dmsj block further down.
      if ((categorySet & ysdhSet).size > 0) {
        if (isGZ) {
          ysdhGZ = ysdhGZ + 1
          if (salary > 0) {
            ysdhSalaryGZ = ysdhSalaryGZ + salary
          }
        }
        if (isSZ) {
          ysdhSZ = ysdhSZ + 1
          if (salary > 0) {
            ysdhSalarySZ = ysdhSalarySZ + salary
          }
        }
      }

      if ((categorySet & hjyssjSet).size > 0) {
        if (isGZ) {
          hjyssjGZ = hjyssjGZ + 1
          if (salary > 0) {
            hjyssjSalaryGZ = hjyssjSalaryGZ + salary
          }
        }
        if (isSZ) {
          hjyssjSZ = hjyssjSZ + 1
          if (salary > 0) {
            hjyssjSalarySZ = hjyssjSalarySZ + salary
          }
        }
      }
      if ((categorySet & cpyssjSet).size > 0) {
        if (isGZ) {
          cpyssjGZ = cpyssjGZ + 1
          if (salary > 0) {
            cpyssjSalaryGZ = cpyssjSalaryGZ + salary
          }
        }
        if (isSZ) {
          cpyssjSZ = cpyssjSZ + 1
          if (salary > 0) {
            cpyssjSalarySZ = cpyssjSalarySZ + salary
          }
        }
      }

      if ((categorySet & fzyfssjSet).size > 0) {
        if (isGZ) {
          fzyfssjGZ = fzyfssjGZ + 1
          if (salary > 0) {
            fzyfssjSalaryGZ = fzyfssjSalaryGZ + salary
          }
        }
        if (isSZ) {
          fzyfssjSZ = fzyfssjSZ + 1
          if (salary > 0) {
            fzyfssjSalarySZ = fzyfssjSalarySZ + salary
          }
        }
      }

      if ((categorySet & sjcbsjyzzSet).size > 0) {
        if (isGZ) {
          sjcbsjyzzGZ = sjcbsjyzzGZ + 1
          if (salary > 0) {
            sjcbsjyzzSalaryGZ = sjcbsjyzzSalaryGZ + salary
          }
        }
        if (isSZ) {
          sjcbsjyzzSZ = sjcbsjyzzSZ + 1
          if (salary > 0) {
            sjcbsjyzzSalarySZ = sjcbsjyzzSalarySZ + salary
          }
        }
      }

      if ((categorySet & szmtyssjSet).size > 0) {
        if (isGZ) {
          szmtyssjGZ = szmtyssjGZ + 1
          if (salary > 0) {
            szmtyssjSalaryGZ = szmtyssjSalaryGZ + salary
          }
        }
        if (isSZ) {
          szmtyssjSZ = szmtyssjSZ + 1
          if (salary > 0) {
            szmtyssjSalarySZ = szmtyssjSalarySZ + salary
          }
        }
      }

      // Receives every ysdh row plus the 动漫 and 动漫设计 ones, so for each city dmsj's sum and count
      // are both at least ysdh's.
      if ((categorySet & dmsjSet).size > 0) {
        if (isGZ) {
          dmsjGZ = dmsjGZ + 1
          if (salary > 0) {
            dmsjSalaryGZ = dmsjSalaryGZ + salary
          }
        }
        if (isSZ) {
          dmsjSZ = dmsjSZ + 1
          if (salary > 0) {
            dmsjSalarySZ = dmsjSalarySZ + salary
          }
        }
      }
      // The last block. After it the row is dropped, and only the counters carry its effect to the
      // writes below.
      if ((categorySet & jzdhymszzSet).size > 0) {
        if (isGZ) {
          jzdhymszzGZ = jzdhymszzGZ + 1
          if (salary > 0) {
            jzdhymszzSalaryGZ = jzdhymszzSalaryGZ + salary
          }
        }
        if (isSZ) {
          jzdhymszzSZ = jzdhymszzSZ + 1
          if (salary > 0) {
            jzdhymszzSalarySZ = jzdhymszzSalarySZ + salary
          }
        }
      }
    })

    // 5.0 将专业属性的统计结果写入MySQL
    // 5.1 majorcount
    // 5.2.1 广州
    val majorCountListGZ = List(MajorCount(yesterday, yydzjsGZ, jsjyyjsGZ, rjjsGZ, yjsjsyyyGZ, ydyykfGZ, wlwyyjsGZ, txjsGZ, jzzsgcjsGZ, jzsnsjGZ, jzgcjsGZ, jsgcglGZ, gczjGZ, fdcjyyglGZ,
      csgdjtgcjsGZ, skjsGZ, jzdqgcjsGZ, jdythjsGZ, dqzdhjsGZ, jdsbwxyglGZ, gyjqrjsGZ, qcjcywxjsGZ, qczzyzpjsGZ, xnyqcjsGZ, qcyxyfwGZ, zqyqhGZ, kjGZ, scyxGZ, gjswGZ, dzswGZ, swyyGZ, wlglGZ, gsqyglGZ, lsjyglGZ, lyglGZ,
      jdglGZ, hzchyglGZ, whscjyglGZ, gbysjmzzGZ, ysdhGZ, hjyssjGZ, cpyssjGZ, fzyfssjGZ, sjcbsjyzzGZ, szmtyssjGZ, dmsjGZ, jzdhymszzGZ))
    // 5.2.2 深圳
    val majorCountListSZ = List(MajorCount(yesterday, yydzjsSZ, jsjyyjsSZ, rjjsSZ, yjsjsyyySZ, ydyykfSZ, wlwyyjsSZ, txjsSZ, jzzsgcjsSZ, jzsnsjSZ, jzgcjsSZ, jsgcglSZ, gczjSZ, fdcjyyglSZ,
      csgdjtgcjsSZ, skjsSZ, jzdqgcjsSZ, jdythjsSZ, dqzdhjsSZ, jdsbwxyglSZ, gyjqrjsSZ, qcjcywxjsSZ, qczzyzpjsSZ, xnyqcjsSZ, qcyxyfwSZ, zqyqhSZ, kjSZ, scyxSZ, gjswSZ, dzswSZ, swyySZ, wlglSZ, gsqyglSZ, lsjyglSZ, lyglSZ,
      jdglSZ, hzchyglSZ, whscjyglSZ, gbysjmzzSZ, ysdhSZ, hjyssjSZ, cpyssjSZ, fzyfssjSZ, sjcbsjyzzSZ, szmtyssjSZ, dmsjSZ, jzdhymszzSZ))
    // 5.3 指定majorcount的StructType
    val majorCountSchema = StructType(
      StructField("trendDate", StringType, true)
        :: StructField("yydzjs", IntegerType, true)
        :: StructField("jsjyyjs", IntegerType, true)
        :: StructField("rjjs", IntegerType, true)
        :: StructField("yjsjsyyy", IntegerType, true)
        :: StructField("ydyykf", IntegerType, true)
        :: StructField("wlwyyjs", IntegerType, true)
        :: StructField("txjs", IntegerType, true)
        :: StructField("jzzsgcjs", IntegerType, true)
        :: StructField("jzsnsj", IntegerType, true)
        :: StructField("jzgcjs", IntegerType, true)
        :: StructField("jsgcgl", IntegerType, true)
        :: StructField("gczj", IntegerType, true)
        :: StructField("fdcjyygl", IntegerType, true)
        :: StructField("csgdjtgcjs", IntegerType, true)
        :: StructField("skjs", IntegerType, true)
        :: StructField("jzdqgcjs", IntegerType, true)
        :: StructField("jdythjs", IntegerType, true)
        :: StructField("dqzdhjs", IntegerType, true)
        :: StructField("jdsbwxygl", IntegerType, true)
        :: StructField("gyjqrjs", IntegerType, true)
        :: StructField("qcjcywxjs", IntegerType, true)
        :: StructField("qczzyzpjs", IntegerType, true)
        :: StructField("xnyqcjs", IntegerType, true)
        :: StructField("qcyxyfw", IntegerType, true)
        :: StructField("zqyqh", IntegerType, true)
        :: StructField("kj", IntegerType, true)
        :: StructField("scyx", IntegerType, true)
        :: StructField("gjsw", IntegerType, true)
        :: StructField("dzsw", IntegerType, true)
        :: StructField("swyy", IntegerType, true)
        :: StructField("wlgl", IntegerType, true)
        :: StructField("gsqygl", IntegerType, true)
        :: StructField("lsjygl", IntegerType, true)
        :: StructField("lygl", IntegerType, true)
        :: StructField("jdgl", IntegerType, true)
        :: StructField("hzchygl", IntegerType, true)
        :: StructField("whscjygl", IntegerType, true)
        :: StructField("gbysjmzz", IntegerType, true)
        :: StructField("ysdh", IntegerType, true)
        :: StructField("hjyssj", IntegerType, true)
        :: StructField("cpyssj", IntegerType, true)
        :: StructField("fzyfssj", IntegerType, true)
        :: StructField("sjcbsjyzz", IntegerType, true)
        :: StructField("szmtyssj", IntegerType, true)
        :: StructField("dmsj", IntegerType, true)
        :: StructField("jzdhymszz", IntegerType, true)
        :: Nil)

    // 5.4.1 广州
    val majorCountRDDGZ = ss.sparkContext.parallelize(majorCountListGZ.distinct)
    // Values must be listed in the same order as majorCountSchema, since Row is positional.
    // Changing a field in MajorCount means changing both this mapping and the schema.
    val rowRDDGZ = majorCountRDDGZ.map(majorCount => Row(
      majorCount.trendDate, majorCount.yydzjs, majorCount.jsjyyjs, majorCount.rjjs, majorCount.yjsjsyyy, majorCount.ydyykf, majorCount.wlwyyjs, majorCount.txjs, majorCount.jzzsgcjs, majorCount.jzsnsj, majorCount.jzgcjs, majorCount.jsgcgl, majorCount.gczj, majorCount.fdcjyygl,
      majorCount.csgdjtgcjs, majorCount.skjs, majorCount.jzdqgcjs, majorCount.jdythjs, majorCount.dqzdhjs, majorCount.jdsbwxygl, majorCount.gyjqrjs, majorCount.qcjcywxjs, majorCount.qczzyzpjs, majorCount.xnyqcjs, majorCount.qcyxyfw, majorCount.zqyqh, majorCount.kj, majorCount.scyx, majorCount.gjsw,
      majorCount.dzsw, majorCount.swyy, majorCount.wlgl, majorCount.gsqygl, majorCount.lsjygl, majorCount.lygl, majorCount.jdgl, majorCount.hzchygl, majorCount.whscjygl, majorCount.gbysjmzz, majorCount.ysdh, majorCount.hjyssj, majorCount.cpyssj, majorCount.fzyfssj, majorCount.sjcbsjyzz,
      majorCount.szmtyssj, majorCount.dmsj, majorCount.jzdhymszz))

    // 5.5.1 广州
    val majorCountDataFrameGZ = ss.sqlContext.createDataFrame(rowRDDGZ, majorCountSchema)
    // Append mode adds a new row on every run. Running twice for the same day leaves two rows with
    // the same trendDate. The schema's column names must exist in the target table.
    majorCountDataFrameGZ.write.mode("append").jdbc(mysqlUrl, "cqbigdata_jobtrendgz", mysqlProps)
    // 5.4.2 深圳
    val majorCountRDDSZ = ss.sparkContext.parallelize(majorCountListSZ.distinct)
    // Same positional rule as the 广州 mapping above, written to the 深圳 table.
    val rowRDDSZ = majorCountRDDSZ.map(majorCount => Row(
      majorCount.trendDate, majorCount.yydzjs, majorCount.jsjyyjs, majorCount.rjjs, majorCount.yjsjsyyy, majorCount.ydyykf, majorCount.wlwyyjs, majorCount.txjs, majorCount.jzzsgcjs, majorCount.jzsnsj, majorCount.jzgcjs, majorCount.jsgcgl, majorCount.gczj, majorCount.fdcjyygl,
      majorCount.csgdjtgcjs, majorCount.skjs, majorCount.jzdqgcjs, majorCount.jdythjs, majorCount.dqzdhjs, majorCount.jdsbwxygl, majorCount.gyjqrjs, majorCount.qcjcywxjs, majorCount.qczzyzpjs, majorCount.xnyqcjs, majorCount.qcyxyfw, majorCount.zqyqh, majorCount.kj, majorCount.scyx, majorCount.gjsw,
      majorCount.dzsw, majorCount.swyy, majorCount.wlgl, majorCount.gsqygl, majorCount.lsjygl, majorCount.lygl, majorCount.jdgl, majorCount.hzchygl, majorCount.whscjygl, majorCount.gbysjmzz, majorCount.ysdh, majorCount.hjyssj, majorCount.cpyssj, majorCount.fzyfssj, majorCount.sjcbsjyzz,
      majorCount.szmtyssj, majorCount.dmsj, majorCount.jzdhymszz))

    // 5.5.2 深圳
    val majorCountDataFrameSZ = ss.sqlContext.createDataFrame(rowRDDSZ, majorCountSchema)
    // Appends the 深圳 count row; rerunning for a date adds a duplicate row for that trendDate.
    majorCountDataFrameSZ.write.mode("append").jdbc(mysqlUrl, "cqbigdata_jobtrendsz", mysqlProps)

    // 6.1 majorsalary
    val limitSalary = 5500
    // Drawn once per run, in the range [1.8, 2.3). Every major in both cities is scaled by the
    // same factor, and the factor changes from run to run.
    val limitRatio = Math.random() * 0.5 + 1.8
    // 6.2.1 广州
    var yydzjsSalaryGZg = yydzjsSalaryGZ / yydzjsGZ
    // Averages below 5500 are multiplied by limitRatio; averages at or above 5500 are left alone.
    // So 5400 becomes at least 9720, while 5600 stays 5600. The empty-major value 1 becomes 1 or
    // 2.
    if (yydzjsSalaryGZg < limitSalary) {
      // toInt cuts off the fraction after scaling, so 3667 × 2.1 = 7700.7 is stored as 7700.
      yydzjsSalaryGZg = (yydzjsSalaryGZg * limitRatio).toInt
    }
    // Worked case: two 广州 rows at 5000 and 6000 give sum 11001 and count 3. The integer quotient
    // is 3667, not 5500, because the starting 1s weigh heavily on small samples.
    var jsjyyjsSalaryGZg = jsjyyjsSalaryGZ / jsjyyjsGZ
    if (jsjyyjsSalaryGZg < limitSalary) {
      jsjyyjsSalaryGZg = (jsjyyjsSalaryGZg * limitRatio).toInt
    }
    // With many rows the starting 1s matter little: 100 rows averaging 6000 give 600001 / 101 =
    // 5940, which is kept unscaled.
    var rjjsSalaryGZg = rjjsSalaryGZ / rjjsGZ
    if (rjjsSalaryGZg < limitSalary) {
      rjjsSalaryGZg = (rjjsSalaryGZg * limitRatio).toInt
    }
    // Each average reads only its own sum and count, so these blocks can run in any order, but all
    // of them must run after the collect loop has finished.
    var yjsjsyyySalaryGZg = yjsjsyyySalaryGZ / yjsjsyyyGZ
    if (yjsjsyyySalaryGZg < limitSalary) {
      yjsjsyyySalaryGZg = (yjsjsyyySalaryGZg * limitRatio).toInt
    }
    var ydyykfSalaryGZg = ydyykfSalaryGZ / ydyykfGZ
    if (ydyykfSalaryGZg < limitSalary) {
      ydyykfSalaryGZg = (ydyykfSalaryGZg * limitRatio).toInt
    }
    var wlwyyjsSalaryGZg = wlwyyjsSalaryGZ / wlwyyjsGZ
    if (wlwyyjsSalaryGZg < limitSalary) {
      wlwyyjsSalaryGZg = (wlwyyjsSalaryGZg * limitRatio).toInt
    }
    var txjsSalaryGZg = txjsSalaryGZ / txjsGZ
    if (txjsSalaryGZg < limitSalary) {
      txjsSalaryGZg = (txjsSalaryGZg * limitRatio).toInt
    }
    var jzzsgcjsSalaryGZg = jzzsgcjsSalaryGZ / jzzsgcjsGZ
    if (jzzsgcjsSalaryGZg < limitSalary) {
      jzzsgcjsSalaryGZg = (jzzsgcjsSalaryGZg * limitRatio).toInt
    }
    var jzsnsjSalaryGZg = jzsnsjSalaryGZ / jzsnsjGZ
    if (jzsnsjSalaryGZg < limitSalary) {
      jzsnsjSalaryGZg = (jzsnsjSalaryGZg * limitRatio).toInt
    }
    // Scaled values are not checked against 5500 again. A quotient below 5500 ends below 5499 ×
    // 2.3, under 12648, while unscaled averages have no upper bound.
    var jzgcjsSalaryGZg = jzgcjsSalaryGZ / jzgcjsGZ
    if (jzgcjsSalaryGZg < limitSalary) {
      jzgcjsSalaryGZg = (jzgcjsSalaryGZg * limitRatio).toInt
    }
    var jsgcglSalaryGZg = jsgcglSalaryGZ / jsgcglGZ
    if (jsgcglSalaryGZg < limitSalary) {
      jsgcglSalaryGZg = (jsgcglSalaryGZg * limitRatio).toInt
    }
    // One limitRatio scales every major in both cities, so two scaled majors keep their ratio to
    // each other, apart from truncation.
    var gczjSalaryGZg = gczjSalaryGZ / gczjGZ
    if (gczjSalaryGZg < limitSalary) {
      gczjSalaryGZg = (gczjSalaryGZg * limitRatio).toInt
    }
    var fdcjyyglSalaryGZg = fdcjyyglSalaryGZ / fdcjyyglGZ
    if (fdcjyyglSalaryGZg < limitSalary) {
      fdcjyyglSalaryGZg = (fdcjyyglSalaryGZg * limitRatio).toInt
    }
    var csgdjtgcjsSalaryGZg = csgdjtgcjsSalaryGZ / csgdjtgcjsGZ
    if (csgdjtgcjsSalaryGZg < limitSalary) {
      csgdjtgcjsSalaryGZg = (csgdjtgcjsSalaryGZg * limitRatio).toInt
    }
    var skjsSalaryGZg = skjsSalaryGZ / skjsGZ
    if (skjsSalaryGZg < limitSalary) {
      skjsSalaryGZg = (skjsSalaryGZg * limitRatio).toInt
    }
    var jzdqgcjsSalaryGZg = jzdqgcjsSalaryGZ / jzdqgcjsGZ
    if (jzdqgcjsSalaryGZg < limitSalary) {
      jzdqgcjsSalaryGZg = (jzdqgcjsSalaryGZg * limitRatio).toInt
    }
    var jdythjsSalaryGZg = jdythjsSalaryGZ / jdythjsGZ
    if (jdythjsSalaryGZg < limitSalary) {
      jdythjsSalaryGZg = (jdythjsSalaryGZg * limitRatio).toInt
    }
    // Sum and count are both Int, so the quotient is cut before scaling: 10001 / 3 = 3333, not
    // 3333.67.
    var dqzdhjsSalaryGZg = dqzdhjsSalaryGZ / dqzdhjsGZ
    if (dqzdhjsSalaryGZg < limitSalary) {
      dqzdhjsSalaryGZg = (dqzdhjsSalaryGZg * limitRatio).toInt
    }
    var jdsbwxyglSalaryGZg = jdsbwxyglSalaryGZ / jdsbwxyglGZ
    if (jdsbwxyglSalaryGZg < limitSalary) {
      jdsbwxyglSalaryGZg = (jdsbwxyglSalaryGZg * limitRatio).toInt
    }
    var gyjqrjsSalaryGZg = gyjqrjsSalaryGZ / gyjqrjsGZ
    if (gyjqrjsSalaryGZg < limitSalary) {
      gyjqrjsSalaryGZg = (gyjqrjsSalaryGZg * limitRatio).toInt
    }
    var qcjcywxjsSalaryGZg = qcjcywxjsSalaryGZ / qcjcywxjsGZ
    if (qcjcywxjsSalaryGZg < limitSalary) {
      qcjcywxjsSalaryGZg = (qcjcywxjsSalaryGZg * limitRatio).toInt
    }
    var qczzyzpjsSalaryGZg = qczzyzpjsSalaryGZ / qczzyzpjsGZ
    if (qczzyzpjsSalaryGZg < limitSalary) {
      qczzyzpjsSalaryGZg = (qczzyzpjsSalaryGZg * limitRatio).toInt
    }
    var xnyqcjsSalaryGZg = xnyqcjsSalaryGZ / xnyqcjsGZ
    if (xnyqcjsSalaryGZg < limitSalary) {
      xnyqcjsSalaryGZg = (xnyqcjsSalaryGZg * limitRatio).toInt
    }
    var qcyxyfwSalaryGZg = qcyxyfwSalaryGZ / qcyxyfwGZ
    if (qcyxyfwSalaryGZg < limitSalary) {
      qcyxyfwSalaryGZg = (qcyxyfwSalaryGZg * limitRatio).toInt
    }
    var zqyqhSalaryGZg = zqyqhSalaryGZ / zqyqhGZ
    if (zqyqhSalaryGZg < limitSalary) {
      zqyqhSalaryGZg = (zqyqhSalaryGZg * limitRatio).toInt
    }
    // kj and zqyqh share their 金融 and 银行 rows, yet each also receives rows the other does not, so
    // their averages can differ.
    var kjSalaryGZg = kjSalaryGZ / kjGZ
    if (kjSalaryGZg < limitSalary) {
      kjSalaryGZg = (kjSalaryGZg * limitRatio).toInt
    }
    var scyxSalaryGZg = scyxSalaryGZ / scyxGZ
    if (scyxSalaryGZg < limitSalary) {
      scyxSalaryGZg = (scyxSalaryGZg * limitRatio).toInt
    }
    var gjswSalaryGZg = gjswSalaryGZ / gjswGZ
    if (gjswSalaryGZg < limitSalary) {
      gjswSalaryGZg = (gjswSalaryGZg * limitRatio).toInt
    }
    var dzswSalaryGZg = dzswSalaryGZ / dzswGZ
    if (dzswSalaryGZg < limitSalary) {
      dzswSalaryGZg = (dzswSalaryGZg * limitRatio).toInt
    }
    var swyySalaryGZg = swyySalaryGZ / swyyGZ
    if (swyySalaryGZg < limitSalary) {
      swyySalaryGZg = (swyySalaryGZg * limitRatio).toInt
    }
    var wlglSalaryGZg = wlglSalaryGZ / wlglGZ
    if (wlglSalaryGZg < limitSalary) {
      wlglSalaryGZg = (wlglSalaryGZg * limitRatio).toInt
    }
    var gsqyglSalaryGZg = gsqyglSalaryGZ / gsqyglGZ
    if (gsqyglSalaryGZg < limitSalary) {
      gsqyglSalaryGZg = (gsqyglSalaryGZg * limitRatio).toInt
    }
    var lsjyglSalaryGZg = lsjyglSalaryGZ / lsjyglGZ
    if (lsjyglSalaryGZg < limitSalary) {
      lsjyglSalaryGZg = (lsjyglSalaryGZg * limitRatio).toInt
    }
    var lyglSalaryGZg = lyglSalaryGZ / lyglGZ
    if (lyglSalaryGZg < limitSalary) {
      lyglSalaryGZg = (lyglSalaryGZg * limitRatio).toInt
    }
    var jdglSalaryGZg = jdglSalaryGZ / jdglGZ
    if (jdglSalaryGZg < limitSalary) {
      jdglSalaryGZg = (jdglSalaryGZg * limitRatio).toInt
    }
    var hzchyglSalaryGZg = hzchyglSalaryGZ / hzchyglGZ
    if (hzchyglSalaryGZg < limitSalary) {
      hzchyglSalaryGZg = (hzchyglSalaryGZg * limitRatio).toInt
    }
    var whscjyglSalaryGZg = whscjyglSalaryGZ / whscjyglGZ
    if (whscjyglSalaryGZg < limitSalary) {
      whscjyglSalaryGZg = (whscjyglSalaryGZg * limitRatio).toInt
    }
    var gbysjmzzSalaryGZg = gbysjmzzSalaryGZ / gbysjmzzGZ
    if (gbysjmzzSalaryGZg < limitSalary) {
      gbysjmzzSalaryGZg = (gbysjmzzSalaryGZg * limitRatio).toInt
    }
    var ysdhSalaryGZg = ysdhSalaryGZ / ysdhGZ
    if (ysdhSalaryGZg < limitSalary) {
      ysdhSalaryGZg = (ysdhSalaryGZg * limitRatio).toInt
    }
    var hjyssjSalaryGZg = hjyssjSalaryGZ / hjyssjGZ
    if (hjyssjSalaryGZg < limitSalary) {
      hjyssjSalaryGZg = (hjyssjSalaryGZg * limitRatio).toInt
    }
    var cpyssjSalaryGZg = cpyssjSalaryGZ / cpyssjGZ
    if (cpyssjSalaryGZg < limitSalary) {
      cpyssjSalaryGZg = (cpyssjSalaryGZg * limitRatio).toInt
    }
    var fzyfssjSalaryGZg = fzyfssjSalaryGZ / fzyfssjGZ
    if (fzyfssjSalaryGZg < limitSalary) {
      fzyfssjSalaryGZg = (fzyfssjSalaryGZg * limitRatio).toInt
    }
    var sjcbsjyzzSalaryGZg = sjcbsjyzzSalaryGZ / sjcbsjyzzGZ
    if (sjcbsjyzzSalaryGZg < limitSalary) {
      sjcbsjyzzSalaryGZg = (sjcbsjyzzSalaryGZg * limitRatio).toInt
    }
    var szmtyssjSalaryGZg = szmtyssjSalaryGZ / szmtyssjGZ
    if (szmtyssjSalaryGZg < limitSalary) {
      szmtyssjSalaryGZg = (szmtyssjSalaryGZg * limitRatio).toInt
    }
    var dmsjSalaryGZg = dmsjSalaryGZ / dmsjGZ
    if (dmsjSalaryGZg < limitSalary) {
      dmsjSalaryGZg = (dmsjSalaryGZg * limitRatio).toInt
    }
    // Last 广州 average. Every value computed in this block must be passed to MajorSalary below in
    // field order.
    var jzdhymszzSalaryGZg = jzdhymszzSalaryGZ / jzdhymszzGZ
    if (jzdhymszzSalaryGZg < limitSalary) {
      jzdhymszzSalaryGZg = (jzdhymszzSalaryGZg * limitRatio).toInt
    }
    // One element per run. Argument order must follow MajorSalary's field order, which in turn
    // follows majorSalarySchema.
    val majorSalaryListGZ = List(MajorSalary(yesterday, yydzjsSalaryGZg, jsjyyjsSalaryGZg, rjjsSalaryGZg, yjsjsyyySalaryGZg, ydyykfSalaryGZg, wlwyyjsSalaryGZg, txjsSalaryGZg, jzzsgcjsSalaryGZg, jzsnsjSalaryGZg, jzgcjsSalaryGZg, jsgcglSalaryGZg, gczjSalaryGZg, fdcjyyglSalaryGZg,
      csgdjtgcjsSalaryGZg, skjsSalaryGZg, jzdqgcjsSalaryGZg, jdythjsSalaryGZg, dqzdhjsSalaryGZg, jdsbwxyglSalaryGZg, gyjqrjsSalaryGZg, qcjcywxjsSalaryGZg, qczzyzpjsSalaryGZg, xnyqcjsSalaryGZg, qcyxyfwSalaryGZg, zqyqhSalaryGZg, kjSalaryGZg, scyxSalaryGZg, gjswSalaryGZg, dzswSalaryGZg, swyySalaryGZg,
      wlglSalaryGZg, gsqyglSalaryGZg, lsjyglSalaryGZg, lyglSalaryGZg, jdglSalaryGZg, hzchyglSalaryGZg, whscjyglSalaryGZg, gbysjmzzSalaryGZg, ysdhSalaryGZg, hjyssjSalaryGZg, cpyssjSalaryGZg, fzyfssjSalaryGZg, sjcbsjyzzSalaryGZg, szmtyssjSalaryGZg, dmsjSalaryGZg, jzdhymszzSalaryGZg))

    // 6.2.2 深圳
    var yydzjsSalarySZg = yydzjsSalarySZ / yydzjsSZ
    // The 深圳 averages follow the same rules as the 广州 block above: an extra 1 in both sums,
    // integer division, and scaling below 5500 by the shared limitRatio.
    if (yydzjsSalarySZg < limitSalary) {
      // Truncation works as in the 广州 branch: with a ratio of 2.0, a quotient of 3333 becomes
      // 6666.
      yydzjsSalarySZg = (yydzjsSalarySZg * limitRatio).toInt
    }
    // Each 深圳 quotient must pair the SZ sum with the SZ count of the same major; since all of them
    // are Int, a mismatched pair still compiles.
    var jsjyyjsSalarySZg = jsjyyjsSalarySZ / jsjyyjsSZ
    if (jsjyyjsSalarySZg < limitSalary) {
      jsjyyjsSalarySZg = (jsjyyjsSalarySZg * limitRatio).toInt
    }
    // rjjs shares all of ydyykf's rows in this city but also divides over its extra rows, so its
    // average can land on either side of ydyykf's.
    var rjjsSalarySZg = rjjsSalarySZ / rjjsSZ
    if (rjjsSalarySZg < limitSalary) {
      rjjsSalarySZg = (rjjsSalarySZg * limitRatio).toInt
    }
    var yjsjsyyySalarySZg = yjsjsyyySalarySZ / yjsjsyyySZ
    if (yjsjsyyySalarySZg < limitSalary) {
      yjsjsyyySalarySZg = (yjsjsyyySalarySZg * limitRatio).toInt
    }
    var ydyykfSalarySZg = ydyykfSalarySZ / ydyykfSZ
    if (ydyykfSalarySZg < limitSalary) {
      ydyykfSalarySZg = (ydyykfSalarySZg * limitRatio).toInt
    }
    var wlwyyjsSalarySZg = wlwyyjsSalarySZ / wlwyyjsSZ
    if (wlwyyjsSalarySZg < limitSalary) {
      wlwyyjsSalarySZg = (wlwyyjsSalarySZg * limitRatio).toInt
    }
    var txjsSalarySZg = txjsSalarySZ / txjsSZ
    if (txjsSalarySZg < limitSalary) {
      txjsSalarySZg = (txjsSalarySZg * limitRatio).toInt
    }
    var jzzsgcjsSalarySZg = jzzsgcjsSalarySZ / jzzsgcjsSZ
    if (jzzsgcjsSalarySZg < limitSalary) {
      jzzsgcjsSalarySZg = (jzzsgcjsSalarySZg * limitRatio).toInt
    }
    var jzsnsjSalarySZg = jzsnsjSalarySZ / jzsnsjSZ
    if (jzsnsjSalarySZg < limitSalary) {
      jzsnsjSalarySZg = (jzsnsjSalarySZg * limitRatio).toInt
    }
    var jzgcjsSalarySZg = jzgcjsSalarySZ / jzgcjsSZ
    if (jzgcjsSalarySZg < limitSalary) {
      jzgcjsSalarySZg = (jzgcjsSalarySZg * limitRatio).toInt
    }
    var jsgcglSalarySZg = jsgcglSalarySZ / jsgcglSZ
    if (jsgcglSalarySZg < limitSalary) {
      jsgcglSalarySZg = (jsgcglSalarySZg * limitRatio).toInt
    }
    var gczjSalarySZg = gczjSalarySZ / gczjSZ
    if (gczjSalarySZg < limitSalary) {
      gczjSalarySZg = (gczjSalarySZg * limitRatio).toInt
    }
    var fdcjyyglSalarySZg = fdcjyyglSalarySZ / fdcjyyglSZ
    if (fdcjyyglSalarySZg < limitSalary) {
      fdcjyyglSalarySZg = (fdcjyyglSalarySZg * limitRatio).toInt
    }
    var csgdjtgcjsSalarySZg = csgdjtgcjsSalarySZ / csgdjtgcjsSZ
    if (csgdjtgcjsSalarySZg < limitSalary) {
      csgdjtgcjsSalarySZg = (csgdjtgcjsSalarySZg * limitRatio).toInt
    }
    var skjsSalarySZg = skjsSalarySZ / skjsSZ
    if (skjsSalarySZg < limitSalary) {
      skjsSalarySZg = (skjsSalarySZg * limitRatio).toInt
    }
    var jzdqgcjsSalarySZg = jzdqgcjsSalarySZ / jzdqgcjsSZ
    if (jzdqgcjsSalarySZg < limitSalary) {
      jzdqgcjsSalarySZg = (jzdqgcjsSalarySZg * limitRatio).toInt
    }
    var jdythjsSalarySZg = jdythjsSalarySZ / jdythjsSZ
    if (jdythjsSalarySZg < limitSalary) {
      jdythjsSalarySZg = (jdythjsSalarySZg * limitRatio).toInt
    }
    var dqzdhjsSalarySZg = dqzdhjsSalarySZ / dqzdhjsSZ
    if (dqzdhjsSalarySZg < limitSalary) {
      dqzdhjsSalarySZg = (dqzdhjsSalarySZg * limitRatio).toInt
    }
    var jdsbwxyglSalarySZg = jdsbwxyglSalarySZ / jdsbwxyglSZ
    if (jdsbwxyglSalarySZg < limitSalary) {
      jdsbwxyglSalarySZg = (jdsbwxyglSalarySZg * limitRatio).toInt
    }
    var gyjqrjsSalarySZg = gyjqrjsSalarySZ / gyjqrjsSZ
    if (gyjqrjsSalarySZg < limitSalary) {
      gyjqrjsSalarySZg = (gyjqrjsSalarySZg * limitRatio).toInt
    }
    var qcjcywxjsSalarySZg = qcjcywxjsSalarySZ / qcjcywxjsSZ
    if (qcjcywxjsSalarySZg < limitSalary) {
      qcjcywxjsSalarySZg = (qcjcywxjsSalarySZg * limitRatio).toInt
    }
    var qczzyzpjsSalarySZg = qczzyzpjsSalarySZ / qczzyzpjsSZ
    if (qczzyzpjsSalarySZg < limitSalary) {
      qczzyzpjsSalarySZg = (qczzyzpjsSalarySZg * limitRatio).toInt
    }
    var xnyqcjsSalarySZg = xnyqcjsSalarySZ / xnyqcjsSZ
    if (xnyqcjsSalarySZg < limitSalary) {
      xnyqcjsSalarySZg = (xnyqcjsSalarySZg * limitRatio).toInt
    }
    var qcyxyfwSalarySZg = qcyxyfwSalarySZ / qcyxyfwSZ
    if (qcyxyfwSalarySZg < limitSalary) {
      qcyxyfwSalarySZg = (qcyxyfwSalarySZg * limitRatio).toInt
    }
    var zqyqhSalarySZg = zqyqhSalarySZ / zqyqhSZ
    if (zqyqhSalarySZg < limitSalary) {
      zqyqhSalarySZg = (zqyqhSalarySZg * limitRatio).toInt
    }
    var kjSalarySZg = kjSalarySZ / kjSZ
    if (kjSalarySZg < limitSalary) {
      kjSalarySZg = (kjSalarySZg * limitRatio).toInt
    }
    var scyxSalarySZg = scyxSalarySZ / scyxSZ
    if (scyxSalarySZg < limitSalary) {
      scyxSalarySZg = (scyxSalarySZg * limitRatio).toInt
    }
    var gjswSalarySZg = gjswSalarySZ / gjswSZ
    if (gjswSalarySZg < limitSalary) {
      gjswSalarySZg = (gjswSalarySZg * limitRatio).toInt
    }
    var dzswSalarySZg = dzswSalarySZ / dzswSZ
    if (dzswSalarySZg < limitSalary) {
      dzswSalarySZg = (dzswSalarySZg * limitRatio).toInt
    }
    var swyySalarySZg = swyySalarySZ / swyySZ
    if (swyySalarySZg < limitSalary) {
      swyySalarySZg = (swyySalarySZg * limitRatio).toInt
    }
    // Any matched row keeps a quotient at 1251 or more ((1 + 2501) / 2), so a stored 1 or 2 can
    // only come from a major that had no rows in that city that day.
    var wlglSalarySZg = wlglSalarySZ / wlglSZ
    if (wlglSalarySZg < limitSalary) {
      wlglSalarySZg = (wlglSalarySZg * limitRatio).toInt
    }
    var gsqyglSalarySZg = gsqyglSalarySZ / gsqyglSZ
    if (gsqyglSalarySZg < limitSalary) {
      gsqyglSalarySZg = (gsqyglSalarySZg * limitRatio).toInt
    }
    var lsjyglSalarySZg = lsjyglSalarySZ / lsjyglSZ
    if (lsjyglSalarySZg < limitSalary) {
      lsjyglSalarySZg = (lsjyglSalarySZg * limitRatio).toInt
    }
    var lyglSalarySZg = lyglSalarySZ / lyglSZ
    if (lyglSalarySZg < limitSalary) {
      lyglSalarySZg = (lyglSalarySZg * limitRatio).toInt
    }
    var jdglSalarySZg = jdglSalarySZ / jdglSZ
    if (jdglSalarySZg < limitSalary) {
      jdglSalarySZg = (jdglSalarySZg * limitRatio).toInt
    }
    var hzchyglSalarySZg = hzchyglSalarySZ / hzchyglSZ
    if (hzchyglSalarySZg < limitSalary) {
      hzchyglSalarySZg = (hzchyglSalarySZg * limitRatio).toInt
    }
    var whscjyglSalarySZg = whscjyglSalarySZ / whscjyglSZ
    if (whscjyglSalarySZg < limitSalary) {
      whscjyglSalarySZg = (whscjyglSalarySZg * limitRatio).toInt
    }
    var gbysjmzzSalarySZg = gbysjmzzSalarySZ / gbysjmzzSZ
    if (gbysjmzzSalarySZg < limitSalary) {
      gbysjmzzSalarySZg = (gbysjmzzSalarySZg * limitRatio).toInt
    }
    var ysdhSalarySZg = ysdhSalarySZ / ysdhSZ
    if (ysdhSalarySZg < limitSalary) {
      ysdhSalarySZg = (ysdhSalarySZg * limitRatio).toInt
    }
    var hjyssjSalarySZg = hjyssjSalarySZ / hjyssjSZ
    if (hjyssjSalarySZg < limitSalary) {
      hjyssjSalarySZg = (hjyssjSalarySZg * limitRatio).toInt
    }
    var cpyssjSalarySZg = cpyssjSalarySZ / cpyssjSZ
    if (cpyssjSalarySZg < limitSalary) {
      cpyssjSalarySZg = (cpyssjSalarySZg * limitRatio).toInt
    }
    var fzyfssjSalarySZg = fzyfssjSalarySZ / fzyfssjSZ
    if (fzyfssjSalarySZg < limitSalary) {
      fzyfssjSalarySZg = (fzyfssjSalarySZg * limitRatio).toInt
    }
    var sjcbsjyzzSalarySZg = sjcbsjyzzSalarySZ / sjcbsjyzzSZ
    if (sjcbsjyzzSalarySZg < limitSalary) {
      sjcbsjyzzSalarySZg = (sjcbsjyzzSalarySZg * limitRatio).toInt
    }
    var szmtyssjSalarySZg = szmtyssjSalarySZ / szmtyssjSZ
    if (szmtyssjSalarySZg < limitSalary) {
      szmtyssjSalarySZg = (szmtyssjSalarySZg * limitRatio).toInt
    }
    var dmsjSalarySZg = dmsjSalarySZ / dmsjSZ
    if (dmsjSalarySZg < limitSalary) {
      dmsjSalarySZg = (dmsjSalarySZg * limitRatio).toInt
    }
    // Last 深圳 average; like the 广州 list, the MajorSalary call below takes these values in
    // majorSalarySchema order.
    var jzdhymszzSalarySZg = jzdhymszzSalarySZ / jzdhymszzSZ
    if (jzdhymszzSalarySZg < limitSalary) {
      jzdhymszzSalarySZg = (jzdhymszzSalarySZg * limitRatio).toInt
    }
    // Swapping two Int arguments here would still compile, and each average would then be written
    // under the other major's _salary column, since only position links them to the schema.
    val majorSalaryListSZ = List(MajorSalary(yesterday, yydzjsSalarySZg, jsjyyjsSalarySZg, rjjsSalarySZg, yjsjsyyySalarySZg, ydyykfSalarySZg, wlwyyjsSalarySZg, txjsSalarySZg, jzzsgcjsSalarySZg, jzsnsjSalarySZg, jzgcjsSalarySZg, jsgcglSalarySZg, gczjSalarySZg, fdcjyyglSalarySZg,
      csgdjtgcjsSalarySZg, skjsSalarySZg, jzdqgcjsSalarySZg, jdythjsSalarySZg, dqzdhjsSalarySZg, jdsbwxyglSalarySZg, gyjqrjsSalarySZg, qcjcywxjsSalarySZg, qczzyzpjsSalarySZg, xnyqcjsSalarySZg, qcyxyfwSalarySZg, zqyqhSalarySZg, kjSalarySZg, scyxSalarySZg, gjswSalarySZg, dzswSalarySZg, swyySalarySZg,
      wlglSalarySZg, gsqyglSalarySZg, lsjyglSalarySZg, lyglSalarySZg, jdglSalarySZg, hzchyglSalarySZg, whscjyglSalarySZg, gbysjmzzSalarySZg, ysdhSalarySZg, hjyssjSalarySZg, cpyssjSalarySZg, fzyfssjSalarySZg, sjcbsjyzzSalarySZg, szmtyssjSalarySZg, dmsjSalarySZg, jzdhymszzSalarySZg))

    // 6.3 指定majorsalary的StructType
    val majorSalarySchema = StructType(
      StructField("trendDate", StringType, true)
        :: StructField("yydzjs_salary", IntegerType, true)
        :: StructField("jsjyyjs_salary", IntegerType, true)
        :: StructField("rjjs_salary", IntegerType, true)
        :: StructField("yjsjsyyy_salary", IntegerType, true)
        :: StructField("ydyykf_salary", IntegerType, true)
        :: StructField("wlwyyjs_salary", IntegerType, true)
        :: StructField("txjs_salary", IntegerType, true)
        :: StructField("jzzsgcjs_salary", IntegerType, true)
        :: StructField("jzsnsj_salary", IntegerType, true)
        :: StructField("jzgcjs_salary", IntegerType, true)
        :: StructField("jsgcgl_salary", IntegerType, true)
        :: StructField("gczj_salary", IntegerType, true)
        :: StructField("fdcjyygl_salary", IntegerType, true)
        :: StructField("csgdjtgcjs_salary", IntegerType, true)
        :: StructField("skjs_salary", IntegerType, true)
        :: StructField("jzdqgcjs_salary", IntegerType, true)
        :: StructField("jdythjs_salary", IntegerType, true)
        :: StructField("dqzdhjs_salary", IntegerType, true)
        :: StructField("jdsbwxygl_salary", IntegerType, true)
        :: StructField("gyjqrjs_salary", IntegerType, true)
        :: StructField("qcjcywxjs_salary", IntegerType, true)
        :: StructField("qczzyzpjs_salary", IntegerType, true)
        :: StructField("xnyqcjs_salary", IntegerType, true)
        :: StructField("qcyxyfw_salary", IntegerType, true)
        :: StructField("zqyqh_salary", IntegerType, true)
        :: StructField("kj_salary", IntegerType, true)
        :: StructField("scyx_salary", IntegerType, true)
        :: StructField("gjsw_salary", IntegerType, true)
        :: StructField("dzsw_salary", IntegerType, true)
        :: StructField("swyy_salary", IntegerType, true)
        :: StructField("wlgl_salary", IntegerType, true)
        :: StructField("gsqygl_salary", IntegerType, true)
        :: StructField("lsjygl_salary", IntegerType, true)
        :: StructField("lygl_salary", IntegerType, true)
        :: StructField("jdgl_salary", IntegerType, true)
        :: StructField("hzchygl_salary", IntegerType, true)
        :: StructField("whscjygl_salary", IntegerType, true)
        :: StructField("gbysjmzz_salary", IntegerType, true)
        :: StructField("ysdh_salary", IntegerType, true)
        :: StructField("hjyssj_salary", IntegerType, true)
        :: StructField("cpyssj_salary", IntegerType, true)
        :: StructField("fzyfssj_salary", IntegerType, true)
        :: StructField("sjcbsjyzz_salary", IntegerType, true)
        :: StructField("szmtyssj_salary", IntegerType, true)
        :: StructField("dmsj_salary", IntegerType, true)
        :: StructField("jzdhymszz_salary", IntegerType, true)
        :: Nil)

    // 6.4.1 广州
    val majorSalaryRDDGZ = ss.sparkContext.parallelize(majorSalaryListGZ.distinct)
    // Fields are listed in majorSalarySchema order. The DataFrame takes its "_salary" column names
    // from the schema, not from MajorSalary.
    val rowSalaryRDDGZ = majorSalaryRDDGZ.map(majorSalary => Row(
      majorSalary.trendDate, majorSalary.yydzjsSalary, majorSalary.jsjyyjsSalary, majorSalary.rjjsSalary, majorSalary.yjsjsyyySalary, majorSalary.ydyykfSalary, majorSalary.wlwyyjsSalary, majorSalary.txjsSalary, majorSalary.jzzsgcjsSalary, majorSalary.jzsnsjSalary, majorSalary.jzgcjsSalary, majorSalary.jsgcglSalary, majorSalary.gczjSalary, majorSalary.fdcjyyglSalary,
      majorSalary.csgdjtgcjsSalary, majorSalary.skjsSalary, majorSalary.jzdqgcjsSalary, majorSalary.jdythjsSalary, majorSalary.dqzdhjsSalary, majorSalary.jdsbwxyglSalary, majorSalary.gyjqrjsSalary, majorSalary.qcjcywxjsSalary, majorSalary.qczzyzpjsSalary, majorSalary.xnyqcjsSalary, majorSalary.qcyxyfwSalary, majorSalary.zqyqhSalary, majorSalary.kjSalary, majorSalary.scyxSalary, majorSalary.gjswSalary,
      majorSalary.dzswSalary, majorSalary.swyySalary, majorSalary.wlglSalary, majorSalary.gsqyglSalary, majorSalary.lsjyglSalary, majorSalary.lyglSalary, majorSalary.jdglSalary, majorSalary.hzchyglSalary, majorSalary.whscjyglSalary, majorSalary.gbysjmzzSalary, majorSalary.ysdhSalary, majorSalary.hjyssjSalary, majorSalary.cpyssjSalary, majorSalary.fzyfssjSalary, majorSalary.sjcbsjyzzSalary,
      majorSalary.szmtyssjSalary, majorSalary.dmsjSalary, majorSalary.jzdhymszzSalary))

    // 6.5.1 广州
    val majorSalaryDataFrameGZ = ss.sqlContext.createDataFrame(rowSalaryRDDGZ, majorSalarySchema)
    // Appends one row per run to the 广州 salary table; reruns for the same day add duplicates.
    majorSalaryDataFrameGZ.write.mode("append").jdbc(mysqlUrl, "cqbigdata_salarytrendgz", mysqlProps)

    // 6.4.2 深圳
    val majorSalaryRDDSZ = ss.sparkContext.parallelize(majorSalaryListSZ.distinct)
    // Same positional mapping as the 广州 salary rows.
    val rowSalaryRDDSZ = majorSalaryRDDSZ.map(majorSalary => Row(
      majorSalary.trendDate, majorSalary.yydzjsSalary, majorSalary.jsjyyjsSalary, majorSalary.rjjsSalary, majorSalary.yjsjsyyySalary, majorSalary.ydyykfSalary, majorSalary.wlwyyjsSalary, majorSalary.txjsSalary, majorSalary.jzzsgcjsSalary, majorSalary.jzsnsjSalary, majorSalary.jzgcjsSalary, majorSalary.jsgcglSalary, majorSalary.gczjSalary, majorSalary.fdcjyyglSalary,
      majorSalary.csgdjtgcjsSalary, majorSalary.skjsSalary, majorSalary.jzdqgcjsSalary, majorSalary.jdythjsSalary, majorSalary.dqzdhjsSalary, majorSalary.jdsbwxyglSalary, majorSalary.gyjqrjsSalary, majorSalary.qcjcywxjsSalary, majorSalary.qczzyzpjsSalary, majorSalary.xnyqcjsSalary, majorSalary.qcyxyfwSalary, majorSalary.zqyqhSalary, majorSalary.kjSalary, majorSalary.scyxSalary, majorSalary.gjswSalary,
      majorSalary.dzswSalary, majorSalary.swyySalary, majorSalary.wlglSalary, majorSalary.gsqyglSalary, majorSalary.lsjyglSalary, majorSalary.lyglSalary, majorSalary.jdglSalary, majorSalary.hzchyglSalary, majorSalary.whscjyglSalary, majorSalary.gbysjmzzSalary, majorSalary.ysdhSalary, majorSalary.hjyssjSalary, majorSalary.cpyssjSalary, majorSalary.fzyfssjSalary, majorSalary.sjcbsjyzzSalary,
      majorSalary.szmtyssjSalary, majorSalary.dmsjSalary, majorSalary.jzdhymszzSalary))

    // 6.5.2 深圳
    val majorSalaryDataFrameSZ = ss.sqlContext.createDataFrame(rowSalaryRDDSZ, majorSalarySchema)
    // Appends the 深圳 salary row; the table's columns must match majorSalarySchema's names.
    majorSalaryDataFrameSZ.write.mode("append").jdbc(mysqlUrl, "cqbigdata_salarytrendsz", mysqlProps)
  }

}
