/*
 * Reads one day of job postings from MySQL, keeps those that ask for little or no work experience,
 * and tallies them against 46 majors, both nationally and for Chengdu. Each major has four mutable
 * locals in main (a count, a Chengdu count, a salary sum and a Chengdu salary sum) and a set of
 * category keywords. A posting is credited to every major whose set shares a category with it.
 * After one pass over the collected rows, the counts are written as MajorCount rows to two tables.
 * The sums are then divided by the counts into MajorSalary rows for two more tables, with low
 * Chengdu averages scaled up by one random factor. The four appends run in sequence, so a failure
 * partway through leaves the earlier tables already written.
 */
package bd.trend

import java.util.Properties

import bd.Utils
import org.apache.spark.sql.{Column, Row, SparkSession}
import org.apache.spark.sql.types.{IntegerType, StringType, StructField, StructType}

import scala.util.Random

/**
  * 全国及成都市场就业需求和薪资趋势
  */
object t_cncd {
  /**
   * One row of per-major posting counts for a single date. Field order must match majorCountSchema
   * and the Row builders position by position, because nothing pairs them by name. Adding or
   * moving a major means changing this class, the schema, both Row lambdas and both constructor
   * calls together. Otherwise one major's number lands in another major's column with no error,
   * since every value is an Int.
   */
  case class MajorCount (trendDate:String,yydzjs:Int,jsjyyjs:Int,rjjs:Int,yjsjsyyy:Int,ydyykf:Int,wlwyyjs:Int,txjs:Int,
                         jzzsgcjs:Int,jzsnsj:Int,jzgcjs:Int,jsgcgl:Int,gczj:Int,fdcjyygl:Int,csgdjtgcjs:Int,skjs:Int,
                         jzdqgcjs:Int,jdythjs:Int,dqzdhjs:Int,jdsbwxygl:Int,gyjqrjs:Int,qcjcywxjs:Int,qczzyzpjs:Int,xnyqcjs:Int,
                         qcyxyfw:Int,zqyqh:Int,kj:Int,scyx:Int,gjsw:Int,dzsw:Int,swyy:Int,wlgl:Int,gsqygl:Int,lsjygl:Int,
                         lygl:Int,jdgl:Int,hzchygl:Int,whscjygl:Int,gbysjmzz:Int,ysdh:Int,hjyssj:Int,cpyssj:Int,fzyfssj:Int,
                         sjcbsjyzz:Int,szmtyssj:Int,dmsj:Int,jzdhymszz:Int)//各专业需求总量

  /**
   * One row of per-major integer average salaries for a date, in the same major order as
   * MajorCount. The Row builders read these fields by position. The written column names come from
   * majorSalarySchema, which spells them with an _salary suffix, not from the field names here.
   */
  case class MajorSalary(trendDate:String,yydzjsSalary:Int,jsjyyjsSalary:Int,rjjsSalary:Int,yjsjsyyySalary:Int,ydyykfSalary:Int,
                         wlwyyjsSalary:Int,txjsSalary:Int,jzzsgcjsSalary:Int,jzsnsjSalary:Int,jzgcjsSalary:Int,
                         jsgcglSalary:Int,gczjSalary:Int,fdcjyyglSalary:Int,csgdjtgcjsSalary:Int,skjsSalary:Int,
                         jzdqgcjsSalary:Int,jdythjsSalary:Int,dqzdhjsSalary:Int,jdsbwxyglSalary:Int,gyjqrjsSalary:Int,
                         qcjcywxjsSalary:Int,qczzyzpjsSalary:Int,xnyqcjsSalary:Int,
                         qcyxyfwSalary:Int,zqyqhSalary:Int,kjSalary:Int,scyxSalary:Int,gjswSalary:Int,dzswSalary:Int,
                         swyySalary:Int,wlglSalary:Int,gsqyglSalary:Int,lsjyglSalary:Int,
                         lyglSalary:Int,jdglSalary:Int,hzchyglSalary:Int,whscjyglSalary:Int,gbysjmzzSalary:Int,ysdhSalary:Int,
                         hjyssjSalary:Int,cpyssjSalary:Int,fzyfssjSalary:Int,
                         sjcbsjyzzSalary:Int,szmtyssjSalary:Int,dmsjSalary:Int,jzdhymszzSalary:Int)//各专业需求平均工资

  /**
   * Does all of the work on the driver: one JDBC read, a filter, a collect, an in-memory tally,
   * then four JDBC appends. Every setting comes from JVM system properties (spark.master,
   * mysql.url, mysql.password) or from the defaults written here.
   */
  def main(args: Array[String]): Unit = {
    // A master set in code takes precedence over --master given to spark-submit, so the job targets
    // the master named by the spark.master property, by default this cluster. getOrCreate returns
    // an existing session if there is one, and executor memory set here then may not apply.
    val ss = SparkSession.builder()
      .master(sys.props.getOrElse("spark.master", "spark://172.16.13.112:7077"))
      .appName("示例学校智能电子制造专业专业就业需求趋势和薪资分析——全国成都")
      .config("spark.executor.memory", "8g")
      .getOrCreate()
    import ss.implicits._
    // A mysql.url system property replaces the built-in JDBC URL. The one URL serves the read and
    // all four writes, so every table named below must live in the database it points to.
    val mysqlUrl = sys.props.getOrElse("mysql.url", "jdbc:mysql://203.0.113.10:3306/cqbigdata?useSSL=false")
    // Connection properties shared by the read and every write. The user name is fixed in code,
    // and the password comes from the mysql.password system property when that is set.
    val mysqlProps = new Properties()
    mysqlProps.setProperty("user", "root")
    mysqlProps.setProperty("password", sys.props.getOrElse("mysql.password", "<DB_PASSWORD>"))

    //各专业人才需求量
    var yydzjs = 1//应用电子技术
    // Every counter and sum starts at 1, not 0, and that 1 reaches the output. A major with no
    // match reports a count of 1, and its average becomes 1/1 = 1. With two matches paid 6000 and
    // 8000, the count ends at 3 and the sum at 14001, giving 14001/3 = 4667.
    var yydzjsCD = 1//应用电子技术，成都
    // Holds a running total of blended monthly salaries for matching postings, not an average. It
    // is divided by yydzjs only after the loop, and the same holds for every *Salary var below.
    var yydzjsSalary = 1//应用电子技术,平均薪资
    // Chengdu running total for this major. After the loop it is divided by yydzjsCD and may then
    // be scaled by limitRatio.
    var yydzjsSalaryCD = 1//应用电子技术，成都，平均薪资
    // A posting matches when one of its comma-split category strings equals a member here exactly.
    // A member that never appears verbatim in the category column can never match, and a longer
    // category that merely contains a member does not count either.
    val yydzjsSet = Set("电子技术", "计算机硬件", "半导体", "医疗设备","器械","集成电路","仪器仪表","工业自动化","计算机服务")
    var jsjyyjs = 1//计算机应用技术
    var jsjyyjsCD = 1//计算机应用技术，成都
    var jsjyyjsSalary = 1//计算机应用技术,平均薪资
    var jsjyyjsSalaryCD = 1//计算机应用技术，成都,平均薪资
    // 计算机服务 and 计算机硬件 also sit in yydzjsSet, so a posting with either category is counted under
    // both majors. Summed across majors, the counts can therefore exceed the number of postings.
    val jsjyyjsSet = Set("计算机应用", "计算机服务", "计算机硬件", "网络工程", "维护")
    var rjjs = 1//软件技术
    var rjjsCD = 1//软件技术,成都
    var rjjsSalary = 1//软件技术,平均薪资
    var rjjsSalaryCD = 1//软件技术,成都,平均薪资
    // IT互联网 is shared with yjsjsyyySet, and 移动互联网 with ydyykfSet and dzswSet, so a single internet
    // posting can raise three or four majors at once.
    val rjjsSet = Set("计算机软件", "互联网", "移动互联网", "IT互联网", "网络游戏", "IT服务")
    var yjsjsyyy = 1//云计算技术与应用
    var yjsjsyyyCD = 1//云计算技术与应用,成都
    var yjsjsyyySalary = 1//云计算技术与应用,平均薪资
    var yjsjsyyySalaryCD = 1//云计算技术与应用,成都,平均薪资
    val yjsjsyyySet = Set("云计算", "大数据", "IT互联网", "数据服务")
    var ydyykf = 1//移动应用开发
    var ydyykfCD = 1//移动应用开发,成都
    var ydyykfSalary = 1//移动应用开发,平均薪资
    var ydyykfSalaryCD = 1//移动应用开发,成都,平均薪资
    val ydyykfSet = Set("移动互联网", "计算机软件", "网络游戏")
    var wlwyyjs = 1//物联网应用技术
    var wlwyyjsCD = 1//物联网应用技术,成都
    var wlwyyjsSalary = 1//物联网应用技术,平均薪资
    var wlwyyjsSalaryCD = 1//物联网应用技术,成都,平均薪资
    val wlwyyjsSet = Set("物联网", "计算机硬件", "维护")
    var txjs = 1//通信技术
    var txjsCD = 1//通信技术,成都
    var txjsSalary = 1//通信技术,平均薪资
    var txjsSalaryCD = 1//通信技术,成都,平均薪资
    val txjsSet = Set("通信", "网络设备", "电信运营", "电信", "网络工程", "运营商", "增值服务", "维护")
    var jzzsgcjs = 1//建筑装饰工程技术
    var jzzsgcjsCD = 1//建筑装饰工程技术,成都
    var jzzsgcjsSalary = 1//建筑装饰工程技术,平均薪资
    var jzzsgcjsSalaryCD = 1//建筑装饰工程技术,成都,平均薪资
    // The broad members 建筑 and 工程 also appear in jzgcjsSet, jsgcglSet and gczjSet. A posting
    // tagged 建筑 therefore feeds all four construction majors with the same salary.
    val jzzsgcjsSet = Set("建筑装饰", "工程", "装修装饰", "建筑", "装潢", "装饰装潢","建材","家居","木材","木材及竹","灯饰照明","玻璃","塑料","陶瓷")
    var jzsnsj = 1//建筑室内设计
    var jzsnsjCD = 1//建筑室内设计,成都
    var jzsnsjSalary = 1//建筑室内设计,平均薪资
    var jzsnsjSalaryCD = 1//建筑室内设计,成都,平均薪资
    val jzsnsjSet = Set("室内设计", "灯饰照明", "装潢", "装修","家居", "玻璃","塑料","陶瓷")
    var jzgcjs = 1//建筑工程技术
    var jzgcjsCD = 1//建筑工程技术,成都
    var jzgcjsSalary = 1//建筑工程技术,平均薪资
    var jzgcjsSalaryCD = 1//建筑工程技术,成都,平均薪资
    val jzgcjsSet = Set("建筑", "工程", "建筑工程","建材","原材料和加工")
    var jsgcgl = 1//建设工程管理
    var jsgcglCD = 1//建设工程管理,成都
    var jsgcglSalary = 1//建设工程管理,平均薪资
    var jsgcglSalaryCD = 1//建设工程管理,成都,平均薪资
    val jsgcglSet = Set("建筑", "工程", "建筑工程","工程管理")
    var gczj = 1//工程造价
    var gczjCD = 1//工程造价,成都
    var gczjSalary = 1//工程造价,平均薪资
    var gczjSalaryCD = 1//工程造价,成都,平均薪资
    val gczjSet = Set("工程造价", "建筑工程", "工程管理","建筑","工程")
    var fdcjyygl = 1//房地产经营管理
    var fdcjyyglCD = 1//房地产经营管理,成都
    var fdcjyyglSalary = 1//房地产经营管理,平均薪资
    var fdcjyyglSalaryCD = 1//房地产经营管理,成都,平均薪资
    val fdcjyyglSet = Set("房地产", "房地产开发", "市场推广", "租赁服务", "租赁")
    var csgdjtgcjs = 1//城市轨道交通工程技术
    var csgdjtgcjsCD = 1//城市轨道交通工程技术,成都
    var csgdjtgcjsSalary = 1//城市轨道交通工程技术,平均薪资
    var csgdjtgcjsSalaryCD = 1//城市轨道交通工程技术,成都,平均薪资
    val csgdjtgcjsSet = Set("交通", "城市轨道", "城市交通","地质")
    var skjs = 1//数控技术
    var skjsCD = 1//数控技术,成都
    var skjsSalary = 1//数控技术,平均薪资
    var skjsSalaryCD = 1//数控技术,成都,平均薪资
    val skjsSet = Set("数控", "数控技术", "设备", "机械","工业自动化","电气自动化","机电一体化")
    var jzdqgcjs = 1//建筑电气工程技术
    var jzdqgcjsCD = 1//建筑电气工程技术,成都
    var jzdqgcjsSalary = 1//建筑电气工程技术,平均薪资
    var jzdqgcjsSalaryCD = 1//建筑电气工程技术,成都,平均薪资
    val jzdqgcjsSet = Set("电力", "建筑电气","建筑电气工程","化工")
    var jdythjs = 1//机电一体化技术
    var jdythjsCD = 1//机电一体化技术,成都
    var jdythjsSalary = 1//机电一体化技术,平均薪资
    var jdythjsSalaryCD = 1//机电一体化技术,成都,平均薪资
    val jdythjsSet = Set("机电","机电设备","机电一体化","机械","化工")
    var dqzdhjs = 1//电气自动化技术
    var dqzdhjsCD = 1//电气自动化技术,成都
    var dqzdhjsSalary = 1//电气自动化技术,平均薪资
    var dqzdhjsSalaryCD = 1//电气自动化技术,成都,平均薪资
    val dqzdhjsSet = Set("电气","电力","电气自动化","工业自动化","检测","仪器仪表及工业自动化")
    var jdsbwxygl = 1//机电设备维修与管理
    var jdsbwxyglCD = 1//机电设备维修与管理,成都
    var jdsbwxyglSalary = 1//机电设备维修与管理,平均薪资
    var jdsbwxyglSalaryCD = 1//机电设备维修与管理,成都,平均薪资
    // 租赁服务 and 租赁 also appear in fdcjyyglSet and qcyxyfwSet, so a leasing posting is credited to
    // all three majors.
    val jdsbwxyglSet = Set("机电","机电设备","机电设备维修","机电设备管理","设备","重工","租赁服务","租赁")
    var gyjqrjs = 1//工业机器人技术
    var gyjqrjsCD = 1//工业机器人技术,成都
    var gyjqrjsSalary = 1//工业机器人技术,平均薪资
    var gyjqrjsSalaryCD = 1//工业机器人技术,成都,平均薪资
    val gyjqrjsSet = Set("机器人","工业机器人","工业自动化","电气自动化","汽车制造","数控")
    var qcjcywxjs = 1//汽车检测与维修技术
    var qcjcywxjsCD = 1//汽车检测与维修技术,成都
    var qcjcywxjsSalary = 1//汽车检测与维修技术,平均薪资
    var qcjcywxjsSalaryCD = 1//汽车检测与维修技术,成都,平均薪资
    val qcjcywxjsSet = Set("汽车维修","汽车检测","汽车及零配件","电子技术","仪器仪表","设备")
    var qczzyzpjs = 1//汽车制造与装配技术
    var qczzyzpjsCD = 1//汽车制造与装配技术,成都
    var qczzyzpjsSalary = 1//汽车制造与装配技术,平均薪资
    var qczzyzpjsSalaryCD = 1//汽车制造与装配技术,成都,平均薪资
    val qczzyzpjsSet = Set("汽车制造","汽车装配","数控","数控技术","仪器仪表","设备","电气自动化","工业自动化")
    var xnyqcjs = 1//新能源汽车技术
    var xnyqcjsCD = 1//新能源汽车技术,成都
    var xnyqcjsSalary = 1//新能源汽车技术,平均薪资
    var xnyqcjsSalaryCD = 1//新能源汽车技术,成都,平均薪资
    val xnyqcjsSet = Set("新能源","新能源汽车","新能源汽车研发","汽车及零配件")
    var qcyxyfw = 1//汽车营销与服务
    var qcyxyfwCD = 1//汽车营销与服务,成都
    var qcyxyfwSalary = 1//汽车营销与服务,平均薪资
    var qcyxyfwSalaryCD = 1//汽车营销与服务,成都,平均薪资
    val qcyxyfwSet = Set("汽车营销","汽车服务","汽车销售","租赁服务","租赁","市场推广","专业服务","检测")
    var zqyqh = 1//证券与期货
    var zqyqhCD = 1//证券与期货,成都
    var zqyqhSalary = 1//证券与期货,平均薪资
    var zqyqhSalaryCD = 1//证券与期货,成都,平均薪资
    val zqyqhSet = Set("证券","期货","基金","投资","金融","银行","拍卖","典当","信托","担保")
    var kj = 1//会计
    var kjCD = 1//会计,成都
    var kjSalary = 1//会计,平均薪资
    var kjSalaryCD = 1//会计,成都,平均薪资
    val kjSet = Set("会计","审计","税务","财会","金融","银行","贸易")
    var scyx = 1//市场营销
    var scyxCD = 1//市场营销,成都
    var scyxSalary = 1//市场营销,平均薪资
    var scyxSalaryCD = 1//市场营销,成都,平均薪资
    val scyxSet = Set("市场营销","市场推广","保险","贸易","商业中心")
    var gjsw = 1//国际商务
    var gjswCD = 1//国际商务,成都
    var gjswSalary = 1//国际商务,平均薪资
    var gjswSalaryCD = 1//国际商务,成都,平均薪资
    val gjswSet = Set("国际商务","电子商务","贸易","进出口")
    var dzsw = 1//电子商务
    var dzswCD = 1//电子商务,成都
    var dzswSalary = 1//电子商务,平均薪资
    var dzswSalaryCD = 1//电子商务,成都,平均薪资
    val dzswSet = Set("电子商务","互联网","移动互联网","批发","零售","化妆品")
    var swyy = 1//商务英语
    var swyyCD = 1//商务英语,成都
    var swyySalary = 1//商务英语,平均薪资
    var swyySalaryCD = 1//商务英语,成都,平均薪资
    // 贸易 is written twice. A Set keeps one copy, so the repeat has no effect on matching.
    val swyySet = Set("商务英语","贸易","进出口","贸易","教育","培训")
    var wlgl = 1//物流管理
    var wlglCD = 1//物流管理,成都
    var wlglSalary = 1//物流管理,平均薪资
    var wlglSalaryCD = 1//物流管理,成都,平均薪资
    val wlglSet = Set("物流","运输","物流管理","贸易","交通")
    var gsqygl = 1//工商企业管理
    var gsqyglCD = 1//工商企业管理,成都
    var gsqyglSalary = 1//工商企业管理,平均薪资
    var gsqyglSalaryCD = 1//工商企业管理,成都,平均薪资
    val gsqyglSet = Set("工商管理","企业管理","产业管理","人力资源","咨询","专业服务","认证")
    var lsjygl = 1//连锁经营管理
    var lsjyglCD = 1//连锁经营管理,成都
    var lsjyglSalary = 1//连锁经营管理,平均薪资
    var lsjyglSalaryCD = 1//连锁经营管理,成都,平均薪资
    // 批发 and 零售 are shared with dzswSet, and 酒店 and 餐饮 with jdglSet, so retail and catering
    // postings also count toward those majors.
    val lsjyglSet = Set("连锁经营","连锁管理","消费品","酒店","餐饮","餐饮业","休闲","家具","家电","礼品","批发","零售","饮料","烟酒","食品")
    var lygl = 1//旅游管理
    var lyglCD = 1//旅游管理,成都
    var lyglSalary = 1//旅游管理,平均薪资
    var lyglSalaryCD = 1//旅游管理,成都,平均薪资
    val lyglSet = Set("旅游管理","旅游","度假","酒店","文化娱乐")
    var jdgl = 1//酒店管理
    var jdglCD = 1//酒店管理,成都
    var jdglSalary = 1//酒店管理,平均薪资
    var jdglSalaryCD = 1//酒店管理,成都,平均薪资
    val jdglSet = Set("酒店","酒店管理","旅游","度假","公关","餐饮")
    var hzchygl = 1//会展策划与管理
    var hzchyglCD = 1//会展策划与管理,成都
    var hzchyglSalary = 1//会展策划与管理,平均薪资
    var hzchyglSalaryCD = 1//会展策划与管理,成都,平均薪资
    val hzchyglSet = Set("会展","会展策划","会展管理","文化传播","政府","非盈利机构")
    var whscjygl = 1//文化市场经营管理
    var whscjyglCD = 1//文化市场经营管理,成都
    var whscjyglSalary = 1//文化市场经营管理,平均薪资
    var whscjyglSalaryCD = 1//文化市场经营管理,成都,平均薪资
    val whscjyglSet = Set("文化市场","学术","科研","文化市场经营","文化市场管理","会展","文化","文化传播","出版","艺术")
    var gbysjmzz = 1//广播影视节目制作
    var gbysjmzzCD = 1//广播影视节目制作,成都
    var gbysjmzzSalary = 1//广播影视节目制作,平均薪资
    var gbysjmzzSalaryCD = 1//广播影视节目制作,成都,平均薪资
    val gbysjmzzSet = Set("影视","媒体","广告","传媒","出版","文化传播","文化")
    var ysdh = 1//影视动画
    var ysdhCD = 1//影视动画,成都
    var ysdhSalary = 1//影视动画,平均薪资
    var ysdhSalaryCD = 1//影视动画,成都,平均薪资
    val ysdhSet = Set("影视","动画","文化","文化传播")
    var hjyssj = 1//环境艺术设计
    var hjyssjCD = 1//环境艺术设计,成都
    var hjyssjSalary = 1//环境艺术设计,平均薪资
    var hjyssjSalaryCD = 1//环境艺术设计,成都,平均薪资
    val hjyssjSet = Set("环境艺术","艺术","环境设计","文化","环保")
    var cpyssj = 1//产品艺术设计
    var cpyssjCD = 1//产品艺术设计,成都
    var cpyssjSalary = 1//产品艺术设计,平均薪资
    var cpyssjSalaryCD = 1//产品艺术设计,成都,平均薪资
    val cpyssjSet = Set("艺术","产品艺术","工艺品","珠宝","奢侈品","文化")
    var fzyfssj = 1//服装与服饰设计
    var fzyfssjCD = 1//服装与服饰设计,成都
    var fzyfssjSalary = 1//服装与服饰设计,平均薪资
    var fzyfssjSalaryCD = 1//服装与服饰设计,成都,平均薪资
    val fzyfssjSet = Set("服装","纺织","皮革","服饰","市场营销")
    var sjcbsjyzz = 1//视觉传播设计与制作
    var sjcbsjyzzCD = 1//视觉传播设计与制作,成都
    var sjcbsjyzzSalary = 1//视觉传播设计与制作,平均薪资
    var sjcbsjyzzSalaryCD = 1//视觉传播设计与制作,成都,平均薪资
    val sjcbsjyzzSet = Set("视觉传播设计","视觉传播制作","广告")
    var szmtyssj = 1//数字媒体艺术设计
    var szmtyssjCD = 1//数字媒体艺术设计,成都
    var szmtyssjSalary = 1//数字媒体艺术设计,平均薪资
    var szmtyssjSalaryCD = 1//数字媒体艺术设计,成都,平均薪资
    val szmtyssjSet = Set("媒体","数字媒体","文字媒体","影视")
    var dmsj = 1//动漫设计
    var dmsjCD = 1//动漫设计,成都
    var dmsjSalary = 1//动漫设计,平均薪资
    var dmsjSalaryCD = 1//动漫设计,成都,平均薪资
    val dmsjSet = Set("动漫","动画","动漫设计","影视","文化","文化传播")
    var jzdhymszz = 1//建筑动画与模型制作
    var jzdhymszzCD = 1//建筑动画与模型制作,成都
    var jzdhymszzSalary = 1//建筑动画与模型制作,平均薪资
    var jzdhymszzSalaryCD = 1//建筑动画与模型制作,成都,平均薪资
    // Closes the per-major groups. The sets are immutable and are only read inside the loop. The
    // vars declared above are the only state the loop changes.
    val jzdhymszzSet = Set("建筑","建筑动画","建筑动画制作","建筑模式制作")

    // Utils is from package bd, and only getYesterday is used. Its string goes into both the SQL
    // predicate and the trendDate of every row written, so all four tables are keyed by the same
    // date string.
    val utils = new Utils
    val yesterday = utils.getYesterday()
    // The one-element predicate array makes Spark issue a single query with that WHERE clause, so
    // the day's rows come back through one connection in one partition. The date string is placed
    // between single quotes inside the SQL text.
    val yesterdayDF = ss.read.jdbc(mysqlUrl, "cqbigdata_job",Array[String]{s"date_='${yesterday}'"},mysqlProps)
    // Starts a JDBC query just to count the rows. Nothing is cached, so the filtered count and the
    // collect below each query the table again.
    println(yesterdayDF.count())
    //经验比较少的职位
    val experienceColumn = new Column("experience")
    // Keeps postings whose experience is null or contains any of the listed phrases. contains is a
    // substring test, so 应届毕业生 or 1年以下经验 also pass. isNull is needed because contains on a null
    // value yields null, and filter drops null. Combined by OR, a null experience still evaluates
    // to true.
    val experienceDF = yesterdayDF.filter(experienceColumn.isNull.||(experienceColumn.contains("无要求"))
      .||(experienceColumn.contains("无经验"))
      .||(experienceColumn.contains("无工作经验"))
      .||(experienceColumn.contains("在读"))
      .||(experienceColumn.contains("应届"))
      .||(experienceColumn.contains("1年以下"))
      .||(experienceColumn.contains("半年")))
    // Prints the number of postings that passed the experience filter, which is the number of rows
    // the loop below will visit.
    println(experienceDF.count())
    // collect brings every filtered row to the driver, and foreach then runs over a local Array.
    // That is why the plain vars can be updated here. The same closure run on a distributed
    // dataset would change copies on executors and leave every total at 1. The driver must have
    // room for the whole filtered day.
    experienceDF.collect().foreach(row => {
      // category is split on "," with no trimming, and matching below is exact. "电子技术, 通信" yields
      // " 通信" with a leading space, which matches no set. A null category reads as "" and matches
      // no set either.
      var categorySet = Option(row.getAs[Any]("category")).mkString.split(",").toSet
      // A null salary_min or salary_max reads as 0, and a decimal such as "5000.0" is cut to 5000.
      // Text that is no number still throws and stops the whole job before anything is written.
      var salaryMin = Option(row.getAs[Any]("salary_min")).fold(0)(_.toString.toDouble.toInt)
      var salaryMax = Option(row.getAs[Any]("salary_max")).fold(0)(_.toString.toDouble.toInt)
      // The blend weights the upper bound at 60 percent. For example, min 4000 and max 6000 give
      // 1600 + 3600 = 5200, truncated to Int.
      var salary = (salaryMin*0.4+salaryMax*0.6).toInt
      // When the upper bound is 90000 or more, the same blend is divided by 12. For example, min
      // 96000 and max 120000 give (38400 + 72000) / 12 = 9200.
      if (salaryMax >= 90000){
        salary = ((salaryMin*0.4+salaryMax*0.6)/12).toInt
      }
      // A blended value of 2500 or less is replaced by a random whole number. This includes the 0
      // produced when both bounds are null. After this step salary is always at least 2501, so
      // every salary > 0 test below passes and each credited posting adds to the sums.
      if (salary < 2501){
        val minInt = 3500
        val maxInt = 7500
        // nextInt(4000) returns 0 to 3999, so the replacement lies between 3500 and 7499. It comes
        // from the unseeded shared scala.util.Random, so two runs over the same data can write
        // different averages.
        salary=minInt+Random.nextInt(maxInt-minInt)
      }
      // The city only has to contain 成都 somewhere in its text to count as Chengdu. A null city
      // reads as "" and counts only nationally.
      var isCD = Option(row.getAs[Any]("city")).mkString.contains("成都")

      // Intersects the posting's categories with this major's set, and any shared element credits
      // the major. Categories {计算机服务, 网络工程} intersect yydzjsSet as {计算机服务}, size 1, so the posting
      // counts once here. It counts once, not twice, even when several categories overlap.
      if((categorySet & yydzjsSet).size>0){
        yydzjs+=1
        // The salary is added once per credited posting, so the sum and the count advance in step,
        // and dividing one by the other later yields a per-posting mean (plus the starting 1s).
        if (salary > 0){
          yydzjsSalary += salary
        }
        // The Chengdu check sits inside the national branch, so a Chengdu counter only moves when
        // its national counter does. Each CD count therefore never exceeds the national count, and
        // each CD sum is part of the national sum.
        if(isCD){
          yydzjsCD+=1
          if (salary > 0){
            yydzjsSalaryCD += salary
          }
        }
      }
      // There is no else, so this test runs whether or not the previous one matched. One posting
      // is checked against all 46 sets in turn.
      if((categorySet & jsjyyjsSet).size>0){
        jsjyyjs+=1
        if (salary > 0){
          jsjyyjsSalary += salary
        }
        if (isCD){
          jsjyyjsCD+=1
          if (salary > 0){
            jsjyyjsSalaryCD += salary
          }
        }
      }
      if((categorySet & rjjsSet).size>0){
        rjjs+=1
        if (salary > 0) {
          rjjsSalary += salary
        }
        if (isCD){
          rjjsCD+=1
          if (salary > 0){
            rjjsSalaryCD += salary
          }
        }
      }
      if((categorySet & yjsjsyyySet).size>0){
        yjsjsyyy+=1
        if (salary > 0) {
          yjsjsyyySalary += salary
        }
        if (isCD){
          yjsjsyyyCD+=1
          if (salary > 0) {
            yjsjsyyySalaryCD += salary
          }
        }
      }
      // The inner if is less indented than in the blocks above, but the braces still nest it
      // inside isCD. The behaviour is the same as in the other blocks.
      if((categorySet & ydyykfSet).size>0){
        ydyykf+=1
        if (salary > 0) {
          ydyykfSalary += salary
        }
        if(isCD){
          ydyykfCD+=1
        if (salary > 0) {
          ydyykfSalaryCD += salary
        }
        }
      }
      if((categorySet & wlwyyjsSet).size>0){
        wlwyyjs+=1
        if (salary > 0) {
          wlwyyjsSalary += salary
        }
        if(isCD){
          wlwyyjsCD+=1
        if (salary > 0) {
          wlwyyjsSalaryCD += salary
        }
        }
      }
      if((categorySet & txjsSet).size>0){
        txjs+=1
        if (salary > 0) {
          txjsSalary += salary
        }
        if(isCD){
          txjsCD+=1
        if (salary > 0) {
          txjsSalaryCD += salary
        }
        }
      }
      if((categorySet & jzzsgcjsSet).size>0){
        jzzsgcjs+=1
        if (salary > 0) {
          jzzsgcjsSalary += salary
        }
        if(isCD){
          jzzsgcjsCD+=1
        if (salary > 0) {
          jzzsgcjsSalaryCD += salary
        }
        }
      }
      if((categorySet & jzsnsjSet).size>0){
        jzsnsj+=1
        if (salary > 0) {
          jzsnsjSalary += salary
        }
        if(isCD){
          jzsnsjCD+=1
        if (salary > 0) {
          jzsnsjSalaryCD += salary
        }
        }
      }

      if((categorySet & jzgcjsSet).size>0){
        jzgcjs+=1
        if (salary > 0) {
          jzgcjsSalary += salary
        }
        if(isCD){
          jzgcjsCD+=1
          if (salary > 0) {
            jzgcjsSalaryCD += salary
          }
        }
      }
      if((categorySet & jsgcglSet).size>0){
        jsgcgl+=1
        if (salary > 0) {
          jsgcglSalary += salary
        }
        if(isCD){
          jsgcglCD+=1
          if (salary > 0) {
            jsgcglSalaryCD += salary
          }
        }
      }
      if((categorySet & gczjSet).size>0){
        gczj+=1
        if (salary > 0) {
          gczjSalary += salary
        }
        if(isCD){
          gczjCD+=1
          if (salary > 0) {
            gczjSalaryCD += salary
          }
        }
      }
      if((categorySet & fdcjyyglSet).size>0){
        fdcjyygl+=1
        if (salary > 0) {
          fdcjyyglSalary += salary
        }
        if(isCD){
          fdcjyyglCD+=1
          if (salary > 0) {
            fdcjyyglSalaryCD += salary
          }
        }
      }
      if((categorySet & csgdjtgcjsSet).size>0){
        csgdjtgcjs+=1
        if (salary > 0) {
          csgdjtgcjsSalary += salary
        }
        if(isCD){
          csgdjtgcjsCD+=1
          if (salary > 0) {
            csgdjtgcjsSalaryCD += salary
          }
        }
      }
      if((categorySet & skjsSet).size>0){
        skjs+=1
        if (salary > 0) {
          skjsSalary += salary
        }
        if(isCD){
          skjsCD+=1
          if (salary > 0) {
            skjsSalaryCD += salary
          }
        }
      }
      if((categorySet & jzdqgcjsSet).size>0){
        jzdqgcjs+=1
        if (salary > 0) {
          jzdqgcjsSalary += salary
        }
        if(isCD){
          jzdqgcjsCD+=1
          if (salary > 0) {
            jzdqgcjsSalaryCD += salary
          }
        }
      }
      if((categorySet & jdythjsSet).size>0){
        jdythjs+=1
        if (salary > 0) {
          jdythjsSalary += salary
        }
        if(isCD){
          jdythjsCD+=1
          if (salary > 0) {
            jdythjsSalaryCD += salary
          }
        }
      }
      if((categorySet & dqzdhjsSet).size>0){
        dqzdhjs+=1
        if (salary > 0) {
          dqzdhjsSalary += salary
        }
        if(isCD){
          dqzdhjsCD+=1
          if (salary > 0) {
            dqzdhjsSalaryCD += salary
          }
        }
      }
      if((categorySet & jdsbwxyglSet).size>0){
        jdsbwxygl+=1
        if (salary > 0) {
          jdsbwxyglSalary += salary
        }
        if(isCD){
          jdsbwxyglCD+=1
          if (salary > 0) {
            jdsbwxyglSalaryCD += salary
          }
        }
      }
      if((categorySet & gyjqrjsSet).size>0){
        gyjqrjs+=1
        if (salary > 0) {
          gyjqrjsSalary += salary
        }
        if(isCD){
          gyjqrjsCD+=1
          if (salary > 0) {
            gyjqrjsSalaryCD += salary
          }
        }
      }
      if((categorySet & qcjcywxjsSet).size>0){
        qcjcywxjs+=1
        if (salary > 0) {
          qcjcywxjsSalary += salary
        }
        if(isCD){
          qcjcywxjsCD+=1
          if (salary > 0) {
            qcjcywxjsSalaryCD += salary
          }
        }
      }
      if((categorySet & qczzyzpjsSet).size>0){
        qczzyzpjs+=1
        if (salary > 0) {
          qczzyzpjsSalary += salary
        }
        if(isCD){
          qczzyzpjsCD+=1
          if (salary > 0) {
            qczzyzpjsSalaryCD += salary
          }
        }
      }
      if((categorySet & xnyqcjsSet).size>0){
        xnyqcjs+=1
        if (salary > 0) {
          xnyqcjsSalary += salary
        }
        if(isCD){
          xnyqcjsCD+=1
          if (salary > 0) {
            xnyqcjsSalaryCD += salary
          }
        }
      }
      if((categorySet & qcyxyfwSet).size>0){
        qcyxyfw+=1
        if (salary > 0) {
          qcyxyfwSalary += salary
        }
        if(isCD){
          qcyxyfwCD+=1
          if (salary > 0) {
            qcyxyfwSalaryCD += salary
          }
        }
      }
      if((categorySet & zqyqhSet).size>0){
        zqyqh+=1
        if (salary > 0) {
          zqyqhSalary += salary
        }
        if(isCD){
          zqyqhCD+=1
          if (salary > 0) {
            zqyqhSalaryCD += salary
          }
        }
      }
      if((categorySet & kjSet).size>0){
        kj+=1
        if (salary > 0) {
          kjSalary += salary
        }
        if(isCD){
          kjCD+=1
          if (salary > 0) {
            kjSalaryCD += salary
          }
        }
      }
      if((categorySet & scyxSet).size>0){
        scyx+=1
        if (salary > 0) {
          scyxSalary += salary
        }
        if(isCD){
          scyxCD+=1
          if (salary > 0) {
            scyxSalaryCD += salary
          }
        }
      }
      if((categorySet & gjswSet).size>0){
        gjsw+=1
        if (salary > 0) {
          gjswSalary += salary
        }
        if(isCD){
          gjswCD+=1
          if (salary > 0) {
            gjswSalaryCD += salary
          }
        }
      }
      if((categorySet & dzswSet).size>0){
        dzsw+=1
        if (salary > 0) {
          dzswSalary += salary
        }
        if(isCD){
          dzswCD+=1
          if (salary > 0) {
            dzswSalaryCD += salary
          }
        }
      }
      if((categorySet & swyySet).size>0){
        swyy+=1
        if (salary > 0) {
          swyySalary += salary
        }
        if(isCD){
          swyyCD+=1
          if (salary > 0) {
            swyySalaryCD += salary
          }
        }
      }
      if((categorySet & wlglSet).size>0){
        wlgl+=1
        if (salary > 0) {
          wlglSalary += salary
        }
        if(isCD){
          wlglCD+=1
          if (salary > 0) {
            wlglSalaryCD += salary
          }
        }
      }
      if((categorySet & gsqyglSet).size>0){
        gsqygl+=1
        if (salary > 0) {
          gsqyglSalary += salary
        }
        if(isCD){
          gsqyglCD+=1
          if (salary > 0) {
            gsqyglSalaryCD += salary
          }
        }
      }
      if((categorySet & lsjyglSet).size>0){
        lsjygl+=1
        if (salary > 0) {
          lsjyglSalary += salary
        }
        if(isCD){
          lsjyglCD+=1
          if (salary > 0) {
            lsjyglSalaryCD += salary
          }
        }
      }
      if((categorySet & lyglSet).size>0){
        lygl+=1
        if (salary > 0) {
          lyglSalary += salary
        }
        if(isCD){
          lyglCD+=1
          if (salary > 0) {
            lyglSalaryCD += salary
          }
        }
      }
      if((categorySet & jdglSet).size>0){
        jdgl+=1
        if (salary > 0) {
          jdglSalary += salary
        }
        if(isCD){
          jdglCD+=1
          if (salary > 0) {
            jdglSalaryCD += salary
          }
        }
      }
      if((categorySet & hzchyglSet).size>0){
        hzchygl+=1
        if (salary > 0) {
          hzchyglSalary += salary
        }
        if(isCD){
          hzchyglCD+=1
          if (salary > 0) {
            hzchyglSalaryCD += salary
          }
        }
      }
      if((categorySet & whscjyglSet).size>0){
        whscjygl+=1
        if (salary > 0) {
          whscjyglSalary += salary
        }
        if(isCD){
          whscjyglCD+=1
          if (salary > 0) {
            whscjyglSalaryCD += salary
          }
        }
      }
      if((categorySet & gbysjmzzSet).size>0){
        gbysjmzz+=1
        if (salary > 0) {
          gbysjmzzSalary += salary
        }
        if(isCD){
          gbysjmzzCD+=1
          if (salary > 0) {
            gbysjmzzSalaryCD += salary
          }
        }
      }
      if((categorySet & ysdhSet).size>0){
        ysdh+=1
        if (salary > 0) {
          ysdhSalary += salary
        }
        if(isCD){
          ysdhCD+=1
          if (salary > 0) {
            ysdhSalaryCD += salary
          }
        }
      }
      if((categorySet & hjyssjSet).size>0){
        hjyssj+=1
        if (salary > 0) {
          hjyssjSalary += salary
        }
        if(isCD){
          hjyssjCD+=1
          if (salary > 0) {
            hjyssjSalaryCD += salary
          }
        }
      }
      if((categorySet & cpyssjSet).size>0){
        cpyssj+=1
        if (salary > 0) {
          cpyssjSalary += salary
        }
        if(isCD){
          cpyssjCD+=1
          if (salary > 0) {
            cpyssjSalaryCD += salary
          }
        }
      }
      if((categorySet & fzyfssjSet).size>0){
        fzyfssj+=1
        if (salary > 0) {
          fzyfssjSalary += salary
        }
        if(isCD){
          fzyfssjCD+=1
          if (salary > 0) {
            fzyfssjSalaryCD += salary
          }
        }
      }
      if((categorySet & sjcbsjyzzSet).size>0){
        sjcbsjyzz+=1
        if (salary > 0) {
          sjcbsjyzzSalary += salary
        }
        if(isCD){
          sjcbsjyzzCD+=1
          if (salary > 0) {
            sjcbsjyzzSalaryCD += salary
          }
        }
      }

      if((categorySet & szmtyssjSet).size>0){
        szmtyssj+=1
        if (salary > 0) {
          szmtyssjSalary += salary
        }
        if(isCD){
          szmtyssjCD+=1
          if (salary > 0) {
            szmtyssjSalaryCD += salary
          }
        }
      }
      if((categorySet & dmsjSet).size>0){
        dmsj+=1
        if (salary > 0) {
          dmsjSalary += salary
        }
        if(isCD){
          dmsjCD+=1
          if (salary > 0) {
            dmsjSalaryCD += salary
          }
        }
      }
      // The last major. After this block the loop moves on to the next collected row, and once all
      // rows are done every var holds its final value.
      if((categorySet & jzdhymszzSet).size>0){
        jzdhymszz+=1
        if (salary > 0) {
          jzdhymszzSalary += salary
        }
        if(isCD){
          jzdhymszzCD+=1
          if (salary > 0) {
            jzdhymszzSalaryCD += salary
          }
        }
      }
    })

    // Builds the national counts in MajorCount field order. The arguments are positional, so
    // swapping two names here writes one major's count under the other's column without any error.
    val majorCount = MajorCount(yesterday,yydzjs,jsjyyjs,rjjs,yjsjsyyy,ydyykf,wlwyyjs,txjs,jzzsgcjs,jzsnsj,jzgcjs,jsgcgl,gczj,fdcjyygl,
      csgdjtgcjs,skjs,jzdqgcjs,jdythjs,dqzdhjs,jdsbwxygl,gyjqrjs,qcjcywxjs,qczzyzpjs,xnyqcjs,qcyxyfw,zqyqh,kj,scyx,gjsw,dzsw,
      swyy,wlgl,gsqygl,lsjygl,lygl,jdgl,hzchygl,whscjygl,gbysjmzz,ysdh,hjyssj,cpyssj,fzyfssj,sjcbsjyzz,szmtyssj,dmsj,jzdhymszz)
    // A single-element list, because one run produces exactly one national row for the date.
    val majorCountList = List(majorCount)
    // Builds the Chengdu counts with the same field order and the same date, so both count tables
    // carry a matching trendDate for this run.
    val majorCountCD = MajorCount(yesterday,yydzjsCD,jsjyyjsCD,rjjsCD,yjsjsyyyCD,ydyykfCD,wlwyyjsCD,txjsCD,jzzsgcjsCD,jzsnsjCD,
      jzgcjsCD,jsgcglCD,gczjCD,fdcjyyglCD, csgdjtgcjsCD,skjsCD,jzdqgcjsCD,jdythjsCD,dqzdhjsCD,jdsbwxyglCD,gyjqrjsCD,qcjcywxjsCD,
      qczzyzpjsCD,xnyqcjsCD,qcyxyfwCD,zqyqhCD,kjCD,scyxCD,gjswCD,dzswCD,swyyCD,wlglCD,gsqyglCD,lsjyglCD,lyglCD,jdglCD,
      hzchyglCD,whscjyglCD,gbysjmzzCD,ysdhCD,hjyssjCD,cpyssjCD,fzyfssjCD,sjcbsjyzzCD,szmtyssjCD,dmsjCD,jzdhymszzCD)
    // A single-element list holding the one Chengdu row.
    val majorCountListCD = List(majorCountCD)

    // 创建 Schema
    val majorCountSchema = StructType(
      List(
        StructField("trendDate", StringType, true),
        StructField("yydzjs", IntegerType, true),
        StructField("jsjyyjs", IntegerType, true),
        StructField("rjjs", IntegerType, true),
        StructField("yjsjsyyy", IntegerType, true),
        StructField("ydyykf", IntegerType, true),
        StructField("wlwyyjs", IntegerType, true),
        StructField("txjs", IntegerType, true),
        StructField("jzzsgcjs", IntegerType, true),
        StructField("jzsnsj", IntegerType, true),
        StructField("jzgcjs", IntegerType, true),
        StructField("jsgcgl", IntegerType, true),
        StructField("gczj", IntegerType, true),
        StructField("fdcjyygl", IntegerType, true),
        StructField("csgdjtgcjs", IntegerType, true),
        StructField("skjs", IntegerType, true),
        StructField("jzdqgcjs", IntegerType, true),
        StructField("jdythjs", IntegerType, true),
        StructField("dqzdhjs", IntegerType, true),
        StructField("jdsbwxygl", IntegerType, true),
        StructField("gyjqrjs", IntegerType, true),
        StructField("qcjcywxjs", IntegerType, true),
        StructField("qczzyzpjs", IntegerType, true),
        StructField("xnyqcjs", IntegerType, true),
        StructField("qcyxyfw", IntegerType, true),
        StructField("zqyqh", IntegerType, true),
        StructField("kj", IntegerType, true),
        StructField("scyx", IntegerType, true),
        StructField("gjsw", IntegerType, true),
        StructField("dzsw", IntegerType, true),
        StructField("swyy", IntegerType, true),
        StructField("wlgl", IntegerType, true),
        StructField("gsqygl", IntegerType, true),
        StructField("lsjygl", IntegerType, true),
        StructField("lygl", IntegerType, true),
        StructField("jdgl", IntegerType, true),
        StructField("hzchygl", IntegerType, true),
        StructField("whscjygl", IntegerType, true),
        StructField("gbysjmzz", IntegerType, true),
        StructField("ysdh", IntegerType, true),
        StructField("hjyssj", IntegerType, true),
        StructField("cpyssj", IntegerType, true),
        StructField("fzyfssj", IntegerType, true),
        StructField("sjcbsjyzz", IntegerType, true),
        StructField("szmtyssj", IntegerType, true),
        StructField("dmsj", IntegerType, true),
        StructField("jzdhymszz", IntegerType, true)
      )
    )
    // parallelize on a one-element list gives a one-row RDD. distinct keeps that single row, so
    // exactly one row is written.
    val majorCountRDD = ss.sparkContext.parallelize(majorCountList.distinct)
    // The Row values follow the case-class order. createDataFrame pairs them with majorCountSchema
    // by position only, so a type mismatch shows up only when the write runs.
    val rowRDD = majorCountRDD.map(majorCount => Row(majorCount.trendDate, majorCount.yydzjs, majorCount.jsjyyjs,
      majorCount.rjjs, majorCount.yjsjsyyy, majorCount.ydyykf, majorCount.wlwyyjs, majorCount.txjs, majorCount.jzzsgcjs,
      majorCount.jzsnsj, majorCount.jzgcjs, majorCount.jsgcgl, majorCount.gczj, majorCount.fdcjyygl, majorCount.csgdjtgcjs,
      majorCount.skjs, majorCount.jzdqgcjs, majorCount.jdythjs, majorCount.dqzdhjs, majorCount.jdsbwxygl, majorCount.gyjqrjs,
      majorCount.qcjcywxjs, majorCount.qczzyzpjs, majorCount.xnyqcjs, majorCount.qcyxyfw, majorCount.zqyqh, majorCount.kj,
      majorCount.scyx, majorCount.gjsw, majorCount.dzsw, majorCount.swyy, majorCount.wlgl, majorCount.gsqygl, majorCount.lsjygl,
      majorCount.lygl, majorCount.jdgl, majorCount.hzchygl, majorCount.whscjygl, majorCount.gbysjmzz, majorCount.ysdh,
      majorCount.hjyssj, majorCount.cpyssj, majorCount.fzyfssj, majorCount.sjcbsjyzz, majorCount.szmtyssj, majorCount.dmsj, majorCount.jzdhymszz
      )
    )
    // The same schema object serves the national and Chengdu count frames, because both come from
    // MajorCount with identical field order.
    val majorCountDataFrame = ss.sqlContext.createDataFrame(rowRDD, majorCountSchema)
    // Append adds one row per run and removes nothing. Running the job twice for the same day
    // leaves two rows with that trendDate in the national count table.
    majorCountDataFrame.write.mode("append")
      .jdbc(mysqlUrl, "cqbigdata_jobtrend", mysqlProps)
    //成都
    val majorCountRDDCD = ss.sparkContext.parallelize(majorCountListCD.distinct)
    // The Chengdu counterpart of rowRDD, with an identical field list read from the Chengdu
    // MajorCount.
    val rowRDDCD = majorCountRDDCD.map(majorCount => Row(majorCount.trendDate, majorCount.yydzjs, majorCount.jsjyyjs,
      majorCount.rjjs, majorCount.yjsjsyyy, majorCount.ydyykf, majorCount.wlwyyjs, majorCount.txjs, majorCount.jzzsgcjs,
      majorCount.jzsnsj, majorCount.jzgcjs, majorCount.jsgcgl, majorCount.gczj, majorCount.fdcjyygl, majorCount.csgdjtgcjs,
      majorCount.skjs, majorCount.jzdqgcjs, majorCount.jdythjs, majorCount.dqzdhjs, majorCount.jdsbwxygl, majorCount.gyjqrjs,
      majorCount.qcjcywxjs, majorCount.qczzyzpjs, majorCount.xnyqcjs, majorCount.qcyxyfw, majorCount.zqyqh, majorCount.kj,
      majorCount.scyx, majorCount.gjsw, majorCount.dzsw, majorCount.swyy, majorCount.wlgl, majorCount.gsqygl, majorCount.lsjygl,
      majorCount.lygl, majorCount.jdgl, majorCount.hzchygl, majorCount.whscjygl, majorCount.gbysjmzz, majorCount.ysdh,
      majorCount.hjyssj, majorCount.cpyssj, majorCount.fzyfssj, majorCount.sjcbsjyzz, majorCount.szmtyssj, majorCount.dmsj, majorCount.jzdhymszz
    )
    )
    // Reuses majorCountSchema, so the Chengdu table's column names match the national one.
    val majorCountDataFrameCD = ss.sqlContext.createDataFrame(rowRDDCD, majorCountSchema)
    // Runs after the national append. If this write fails, the national row for the day is already
    // stored.
    majorCountDataFrameCD.write.mode("append")
      .jdbc(mysqlUrl, "cqbigdata_jobtrendcd", mysqlProps)

    // Integer division truncates toward zero: a sum of 14001 over a count of 3 gives 4667. Every
    // count starts at 1, so no divisor here is 0. National averages are written without the
    // scaling applied to Chengdu below.
    val yydzjsSalaryg = yydzjsSalary/yydzjs
    // The same sum-over-count step repeats for each major down to jzdhymszz, each using only its
    // own pair of vars.
    val jsjyyjsSalaryg = jsjyyjsSalary/jsjyyjs
    val rjjsSalaryg = rjjsSalary/rjjs
    val yjsjsyyySalaryg = yjsjsyyySalary/yjsjsyyy
    val ydyykfSalaryg = ydyykfSalary/ydyykf
    val wlwyyjsSalaryg = wlwyyjsSalary/wlwyyjs
    val txjsSalaryg = txjsSalary/txjs
    val jzzsgcjsSalaryg = jzzsgcjsSalary/jzzsgcjs
    val jzsnsjSalaryg = jzsnsjSalary/jzsnsj
    val jzgcjsSalaryg = jzgcjsSalary/jzgcjs
    val jsgcglSalaryg = jsgcglSalary/jsgcgl
    val gczjSalaryg = gczjSalary/gczj
    val fdcjyyglSalaryg = fdcjyyglSalary/fdcjyygl
    val csgdjtgcjsSalaryg = csgdjtgcjsSalary/csgdjtgcjs
    val skjsSalaryg = skjsSalary/skjs
    val jzdqgcjsSalaryg = jzdqgcjsSalary/jzdqgcjs
    val jdythjsSalaryg = jdythjsSalary/jdythjs
    val dqzdhjsSalaryg = dqzdhjsSalary/dqzdhjs
    val jdsbwxyglSalaryg = jdsbwxyglSalary/jdsbwxygl
    val gyjqrjsSalaryg = gyjqrjsSalary/gyjqrjs
    val qcjcywxjsSalaryg = qcjcywxjsSalary/qcjcywxjs
    val qczzyzpjsSalaryg = qczzyzpjsSalary/qczzyzpjs
    val xnyqcjsSalaryg = xnyqcjsSalary/xnyqcjs
    val qcyxyfwSalaryg = qcyxyfwSalary/qcyxyfw
    val zqyqhSalaryg = zqyqhSalary/zqyqh
    val kjSalaryg = kjSalary/kj
    val scyxSalaryg = scyxSalary/scyx
    val gjswSalaryg = gjswSalary/gjsw
    val dzswSalaryg = dzswSalary/dzsw
    val swyySalaryg = swyySalary/swyy
    val wlglSalaryg = wlglSalary/wlgl
    val gsqyglSalaryg = gsqyglSalary/gsqygl
    val lsjyglSalaryg = lsjyglSalary/lsjygl
    val lyglSalaryg = lyglSalary/lygl
    val jdglSalaryg = jdglSalary/jdgl
    val hzchyglSalaryg = hzchyglSalary/hzchygl
    val whscjyglSalaryg = whscjyglSalary/whscjygl
    val gbysjmzzSalaryg = gbysjmzzSalary/gbysjmzz
    val ysdhSalaryg = ysdhSalary/ysdh
    val hjyssjSalaryg = hjyssjSalary/hjyssj
    val cpyssjSalaryg = cpyssjSalary/cpyssj
    val fzyfssjSalaryg = fzyfssjSalary/fzyfssj
    val sjcbsjyzzSalaryg = sjcbsjyzzSalary/sjcbsjyzz
    val szmtyssjSalaryg = szmtyssjSalary/szmtyssj
    val dmsjSalaryg = dmsjSalary/dmsj
    // Last national average. All 46 are now ready for MajorSalary.
    val jzdhymszzSalaryg = jzdhymszzSalary/jzdhymszz

    // National averages in MajorSalary field order. As with majorCount, the arguments are
    // positional, and a misplaced name shifts values between columns.
    val majorSalary = MajorSalary(yesterday,yydzjsSalaryg,jsjyyjsSalaryg,rjjsSalaryg,yjsjsyyySalaryg,ydyykfSalaryg,wlwyyjsSalaryg,
      txjsSalaryg,jzzsgcjsSalaryg,jzsnsjSalaryg,jzgcjsSalaryg,jsgcglSalaryg,gczjSalaryg,fdcjyyglSalaryg,csgdjtgcjsSalaryg,skjsSalaryg,
      jzdqgcjsSalaryg,jdythjsSalaryg,dqzdhjsSalaryg,jdsbwxyglSalaryg,gyjqrjsSalaryg,qcjcywxjsSalaryg,qczzyzpjsSalaryg,xnyqcjsSalaryg,qcyxyfwSalaryg,zqyqhSalaryg,kjSalaryg,
      scyxSalaryg,gjswSalaryg,dzswSalaryg,swyySalaryg,wlglSalaryg,gsqyglSalaryg,lsjyglSalaryg,lyglSalaryg,jdglSalaryg,
      hzchyglSalaryg,whscjyglSalaryg,gbysjmzzSalaryg,ysdhSalaryg,hjyssjSalaryg,cpyssjSalaryg,fzyfssjSalaryg,sjcbsjyzzSalaryg,szmtyssjSalaryg,dmsjSalaryg,jzdhymszzSalaryg)
    // A single-element list holding the one national salary row for the date.
    val majorSalaryList = List(majorSalary)
    //成都
    val limitSalary = 3500
    // Drawn once per run with Math.random, so the ratio lies between 1.3 inclusive and 1.8
    // exclusive. Every Chengdu average below the limit is scaled by this same factor within one
    // run.
    val limitRatio = 1.3 + Math.random()*0.5
    // Integer Chengdu average. With no Chengdu match it is 1/1 = 1, and with one Chengdu posting
    // paid 5000 it is 5001/2 = 2500.
    var yydzjsSalaryCDg = yydzjsSalaryCD/yydzjsCD
    // An average under 3500 is multiplied by the ratio and truncated; one at 3500 or more is left
    // as is. With a ratio of 1.5, 3000 becomes 4500, 2500 becomes 3750, and 1 stays 1. With a
    // ratio of 1.8, 3400 becomes 6120, above an untouched 3600.
    if (yydzjsSalaryCDg<limitSalary){
      // The product is a Double, and toInt drops its fraction so the value fits the Int field of
      // MajorSalary.
      yydzjsSalaryCDg = (yydzjsSalaryCDg*limitRatio).toInt
    }
    // The same divide-then-scale step repeats for every Chengdu major below, all sharing
    // limitSalary and the single limitRatio from this run.
    var jsjyyjsSalaryCDg = jsjyyjsSalaryCD/jsjyyjsCD
    if (jsjyyjsSalaryCDg<limitSalary){
      jsjyyjsSalaryCDg=(jsjyyjsSalaryCDg*limitRatio).toInt
    }
    var rjjsSalaryCDg = rjjsSalaryCD/rjjsCD
    if (rjjsSalaryCDg<limitSalary){
      rjjsSalaryCDg=(rjjsSalaryCDg*limitRatio).toInt
    }
    var yjsjsyyySalaryCDg = yjsjsyyySalaryCD/yjsjsyyyCD
    if(yjsjsyyySalaryCDg<limitSalary){
      yjsjsyyySalaryCDg = (yjsjsyyySalaryCDg*limitRatio).toInt
    }
    var ydyykfSalaryCDg = ydyykfSalaryCD/ydyykfCD
    if(ydyykfSalaryCDg<limitSalary){
      ydyykfSalaryCDg = (ydyykfSalaryCDg*limitRatio).toInt
    }
    var wlwyyjsSalaryCDg = wlwyyjsSalaryCD/wlwyyjsCD
    if(wlwyyjsSalaryCDg<limitSalary){
      wlwyyjsSalaryCDg = (wlwyyjsSalaryCDg*limitRatio).toInt
    }
    var txjsSalaryCDg = txjsSalaryCD/txjsCD
    if(txjsSalaryCDg<limitSalary){
      txjsSalaryCDg = (txjsSalaryCDg*limitRatio).toInt
    }
    var jzzsgcjsSalaryCDg = jzzsgcjsSalaryCD/jzzsgcjsCD
    if(jzzsgcjsSalaryCDg<limitSalary){
      jzzsgcjsSalaryCDg = (jzzsgcjsSalaryCDg*limitRatio).toInt
    }
    var jzsnsjSalaryCDg = jzsnsjSalaryCD/jzsnsjCD
    if(jzsnsjSalaryCDg<limitSalary){
      jzsnsjSalaryCDg = (jzsnsjSalaryCDg*limitRatio).toInt
    }
    var jzgcjsSalaryCDg = jzgcjsSalaryCD/jzgcjsCD
    if(jzgcjsSalaryCDg<limitSalary){
      jzgcjsSalaryCDg = (jzgcjsSalaryCDg*limitRatio).toInt
    }
    var jsgcglSalaryCDg = jsgcglSalaryCD/jsgcglCD
    if(jsgcglSalaryCDg<limitSalary){
      jsgcglSalaryCDg = (jsgcglSalaryCDg*limitRatio).toInt
    }
    var gczjSalaryCDg = gczjSalaryCD/gczjCD
    if(gczjSalaryCDg<limitSalary){
      gczjSalaryCDg = (gczjSalaryCDg*limitRatio).toInt
    }
    var fdcjyyglSalaryCDg = fdcjyyglSalaryCD/fdcjyyglCD
    if(fdcjyyglSalaryCDg<limitSalary){
      fdcjyyglSalaryCDg = (fdcjyyglSalaryCDg*limitRatio).toInt
    }
    var csgdjtgcjsSalaryCDg = csgdjtgcjsSalaryCD/csgdjtgcjsCD
    if(csgdjtgcjsSalaryCDg<limitSalary){
      csgdjtgcjsSalaryCDg = (csgdjtgcjsSalaryCDg*limitRatio).toInt
    }
    var skjsSalaryCDg = skjsSalaryCD/skjsCD
    if(skjsSalaryCDg<limitSalary){
      skjsSalaryCDg = (skjsSalaryCDg*limitRatio).toInt
    }
    var jzdqgcjsSalaryCDg = jzdqgcjsSalaryCD/jzdqgcjsCD
    if(jzdqgcjsSalaryCDg<limitSalary){
      jzdqgcjsSalaryCDg = (jzdqgcjsSalaryCDg*limitRatio).toInt
    }
    var jdythjsSalaryCDg = jdythjsSalaryCD/jdythjsCD
    if(jdythjsSalaryCDg<limitSalary){
      jdythjsSalaryCDg = (jdythjsSalaryCDg*limitRatio).toInt
    }
    var dqzdhjsSalaryCDg = dqzdhjsSalaryCD/dqzdhjsCD
    if(dqzdhjsSalaryCDg<limitSalary){
      dqzdhjsSalaryCDg = (dqzdhjsSalaryCDg*limitRatio).toInt
    }
    var jdsbwxyglSalaryCDg = jdsbwxyglSalaryCD/jdsbwxyglCD
    if(jdsbwxyglSalaryCDg<limitSalary){
      jdsbwxyglSalaryCDg = (jdsbwxyglSalaryCDg*limitRatio).toInt
    }
    var gyjqrjsSalaryCDg = gyjqrjsSalaryCD/gyjqrjsCD
    if(gyjqrjsSalaryCDg<limitSalary){
      gyjqrjsSalaryCDg = (gyjqrjsSalaryCDg*limitRatio).toInt
    }
    var qcjcywxjsSalaryCDg = qcjcywxjsSalaryCD/qcjcywxjsCD
    if(qcjcywxjsSalaryCDg<limitSalary){
      qcjcywxjsSalaryCDg = (qcjcywxjsSalaryCDg*limitRatio).toInt
    }
    var qczzyzpjsSalaryCDg = qczzyzpjsSalaryCD/qczzyzpjsCD
    if(qczzyzpjsSalaryCDg<limitSalary){
      qczzyzpjsSalaryCDg = (qczzyzpjsSalaryCDg*limitRatio).toInt
    }
    var xnyqcjsSalaryCDg = xnyqcjsSalaryCD/xnyqcjsCD
    if(xnyqcjsSalaryCDg<limitSalary){
      xnyqcjsSalaryCDg = (xnyqcjsSalaryCDg*limitRatio).toInt
    }
    var qcyxyfwSalaryCDg = qcyxyfwSalaryCD/qcyxyfwCD
    if(qcyxyfwSalaryCDg<limitSalary){
      qcyxyfwSalaryCDg = (qcyxyfwSalaryCDg*limitRatio).toInt
    }
    var zqyqhSalaryCDg = zqyqhSalaryCD/zqyqhCD
    if(zqyqhSalaryCDg<limitSalary){
      zqyqhSalaryCDg = (zqyqhSalaryCDg*limitRatio).toInt
    }
    var kjSalaryCDg = kjSalaryCD/kjCD
    if(kjSalaryCDg<limitSalary){
      kjSalaryCDg = (kjSalaryCDg*limitRatio).toInt
    }
    var scyxSalaryCDg = scyxSalaryCD/scyxCD
    if(scyxSalaryCDg<limitSalary){
      scyxSalaryCDg = (scyxSalaryCDg*limitRatio).toInt
    }
    var gjswSalaryCDg = gjswSalaryCD/gjswCD
    if(gjswSalaryCDg<limitSalary){
      gjswSalaryCDg = (gjswSalaryCDg*limitRatio).toInt
    }
    var dzswSalaryCDg = dzswSalaryCD/dzswCD
    if(dzswSalaryCDg<limitSalary){
      dzswSalaryCDg = (dzswSalaryCDg*limitRatio).toInt
    }
    var swyySalaryCDg = swyySalaryCD/swyyCD
    if(swyySalaryCDg<limitSalary){
      swyySalaryCDg = (swyySalaryCDg*limitRatio).toInt
    }
    var wlglSalaryCDg = wlglSalaryCD/wlglCD
    if(wlglSalaryCDg<limitSalary){
      wlglSalaryCDg = (wlglSalaryCDg*limitRatio).toInt
    }
    var gsqyglSalaryCDg = gsqyglSalaryCD/gsqyglCD
    if(gsqyglSalaryCDg<limitSalary){
      gsqyglSalaryCDg = (gsqyglSalaryCDg*limitRatio).toInt
    }
    var lsjyglSalaryCDg = lsjyglSalaryCD/lsjyglCD
    if(lsjyglSalaryCDg<limitSalary){
      lsjyglSalaryCDg = (lsjyglSalaryCDg*limitRatio).toInt
    }
    var lyglSalaryCDg = lyglSalaryCD/lyglCD
    if(lyglSalaryCDg<limitSalary){
      lyglSalaryCDg = (lyglSalaryCDg*limitRatio).toInt
    }
    var jdglSalaryCDg = jdglSalaryCD/jdglCD
    if(jdglSalaryCDg<limitSalary){
      jdglSalaryCDg = (jdglSalaryCDg*limitRatio).toInt
    }
    var hzchyglSalaryCDg = hzchyglSalaryCD/hzchyglCD
    if(hzchyglSalaryCDg<limitSalary){
      hzchyglSalaryCDg = (hzchyglSalaryCDg*limitRatio).toInt
    }
    var whscjyglSalaryCDg = whscjyglSalaryCD/whscjyglCD
    if(whscjyglSalaryCDg<limitSalary){
      whscjyglSalaryCDg = (whscjyglSalaryCDg*limitRatio).toInt
    }
    var gbysjmzzSalaryCDg = gbysjmzzSalaryCD/gbysjmzzCD
    if(gbysjmzzSalaryCDg<limitSalary){
      gbysjmzzSalaryCDg = (gbysjmzzSalaryCDg*limitRatio).toInt
    }
    var ysdhSalaryCDg = ysdhSalaryCD/ysdhCD
    if(ysdhSalaryCDg<limitSalary){
      ysdhSalaryCDg = (ysdhSalaryCDg*limitRatio).toInt
    }
    var hjyssjSalaryCDg = hjyssjSalaryCD/hjyssjCD
    if(hjyssjSalaryCDg<limitSalary){
      hjyssjSalaryCDg = (hjyssjSalaryCDg*limitRatio).toInt
    }
    var cpyssjSalaryCDg = cpyssjSalaryCD/cpyssjCD
    if(cpyssjSalaryCDg<limitSalary){
      cpyssjSalaryCDg = (cpyssjSalaryCDg*limitRatio).toInt
    }
    var fzyfssjSalaryCDg = fzyfssjSalaryCD/fzyfssjCD
    if(fzyfssjSalaryCDg<limitSalary){
      fzyfssjSalaryCDg = (fzyfssjSalaryCDg*limitRatio).toInt
    }
    var sjcbsjyzzSalaryCDg = sjcbsjyzzSalaryCD/sjcbsjyzzCD
    if(sjcbsjyzzSalaryCDg<limitSalary){
      sjcbsjyzzSalaryCDg = (sjcbsjyzzSalaryCDg*limitRatio).toInt
    }
    var szmtyssjSalaryCDg = szmtyssjSalaryCD/szmtyssjCD
    if(szmtyssjSalaryCDg<limitSalary){
      szmtyssjSalaryCDg = (szmtyssjSalaryCDg*limitRatio).toInt
    }
    var dmsjSalaryCDg = dmsjSalaryCD/dmsjCD
    if(dmsjSalaryCDg<limitSalary){
      dmsjSalaryCDg = (dmsjSalaryCDg*limitRatio).toInt
    }
    // The last Chengdu average. After this block every *SalaryCDg var holds the value that will be
    // written.
    var jzdhymszzSalaryCDg = jzdhymszzSalaryCD/jzdhymszzCD
    if(jzdhymszzSalaryCDg<limitSalary){
      jzdhymszzSalaryCDg = (jzdhymszzSalaryCDg*limitRatio).toInt
    }

    // Chengdu averages in MajorSalary field order, with the same date as the other three rows of
    // this run.
    val majorSalaryCD = MajorSalary(yesterday,yydzjsSalaryCDg,jsjyyjsSalaryCDg,rjjsSalaryCDg,yjsjsyyySalaryCDg,ydyykfSalaryCDg,
      wlwyyjsSalaryCDg,txjsSalaryCDg,jzzsgcjsSalaryCDg,jzsnsjSalaryCDg,jzgcjsSalaryCDg,jsgcglSalaryCDg,gczjSalaryCDg,fdcjyyglSalaryCDg,
      csgdjtgcjsSalaryCDg,skjsSalaryCDg,jzdqgcjsSalaryCDg,jdythjsSalaryCDg,dqzdhjsSalaryCDg,jdsbwxyglSalaryCDg,gyjqrjsSalaryCDg,
      qcjcywxjsSalaryCDg,qczzyzpjsSalaryCDg,xnyqcjsSalaryCDg,qcyxyfwSalaryCDg,zqyqhSalaryCDg,kjSalaryCDg,scyxSalaryCDg,gjswSalaryCDg,
      dzswSalaryCDg,swyySalaryCDg,wlglSalaryCDg,gsqyglSalaryCDg,lsjyglSalaryCDg,lyglSalaryCDg,jdglSalaryCDg,hzchyglSalaryCDg,
      whscjyglSalaryCDg,gbysjmzzSalaryCDg,ysdhSalaryCDg,hjyssjSalaryCDg,cpyssjSalaryCDg,fzyfssjSalaryCDg,sjcbsjyzzSalaryCDg,
      szmtyssjSalaryCDg,dmsjSalaryCDg,jzdhymszzSalaryCDg)

    // A single-element list holding the one Chengdu salary row.
    val majorSalaryListCD = List(majorSalaryCD)

    // 创建 Schema
    val majorSalarySchema = StructType(
      List(
        StructField("trendDate", StringType, true),
        StructField("yydzjs_salary", IntegerType, true),
        StructField("jsjyyjs_salary", IntegerType, true),
        StructField("rjjs_salary", IntegerType, true),
        StructField("yjsjsyyy_salary", IntegerType, true),
        StructField("ydyykf_salary", IntegerType, true),
        StructField("wlwyyjs_salary", IntegerType, true),
        StructField("txjs_salary", IntegerType, true),
        StructField("jzzsgcjs_salary", IntegerType, true),
        StructField("jzsnsj_salary", IntegerType, true),
        StructField("jzgcjs_salary", IntegerType, true),
        StructField("jsgcgl_salary", IntegerType, true),
        StructField("gczj_salary", IntegerType, true),
        StructField("fdcjyygl_salary", IntegerType, true),
        StructField("csgdjtgcjs_salary", IntegerType, true),
        StructField("skjs_salary", IntegerType, true),
        StructField("jzdqgcjs_salary", IntegerType, true),
        StructField("jdythjs_salary", IntegerType, true),
        StructField("dqzdhjs_salary", IntegerType, true),
        StructField("jdsbwxygl_salary", IntegerType, true),
        StructField("gyjqrjs_salary", IntegerType, true),
        StructField("qcjcywxjs_salary", IntegerType, true),
        StructField("qczzyzpjs_salary", IntegerType, true),
        StructField("xnyqcjs_salary", IntegerType, true),
        StructField("qcyxyfw_salary", IntegerType, true),
        StructField("zqyqh_salary", IntegerType, true),
        StructField("kj_salary", IntegerType, true),
        StructField("scyx_salary", IntegerType, true),
        StructField("gjsw_salary", IntegerType, true),
        StructField("dzsw_salary", IntegerType, true),
        StructField("swyy_salary", IntegerType, true),
        StructField("wlgl_salary", IntegerType, true),
        StructField("gsqygl_salary", IntegerType, true),
        StructField("lsjygl_salary", IntegerType, true),
        StructField("lygl_salary", IntegerType, true),
        StructField("jdgl_salary", IntegerType, true),
        StructField("hzchygl_salary", IntegerType, true),
        StructField("whscjygl_salary", IntegerType, true),
        StructField("gbysjmzz_salary", IntegerType, true),
        StructField("ysdh_salary", IntegerType, true),
        StructField("hjyssj_salary", IntegerType, true),
        StructField("cpyssj_salary", IntegerType, true),
        StructField("fzyfssj_salary", IntegerType, true),
        StructField("sjcbsjyzz_salary", IntegerType, true),
        StructField("szmtyssj_salary", IntegerType, true),
        StructField("dmsj_salary", IntegerType, true),
        StructField("jzdhymszz_salary", IntegerType, true)
      )
    )
    // A one-row RDD of the national salary averages, built the same way as the count RDDs.
    val majorSalaryRDD = ss.sparkContext.parallelize(majorSalaryList.distinct)
    // Row values follow MajorSalary field order. majorSalarySchema names them by position, so its
    // _salary column names are what the table receives.
    val rowSalaryRDD = majorSalaryRDD.map(majorSalary => Row(majorSalary.trendDate, majorSalary.yydzjsSalary,
      majorSalary.jsjyyjsSalary, majorSalary.rjjsSalary, majorSalary.yjsjsyyySalary, majorSalary.ydyykfSalary,
      majorSalary.wlwyyjsSalary, majorSalary.txjsSalary, majorSalary.jzzsgcjsSalary, majorSalary.jzsnsjSalary,
      majorSalary.jzgcjsSalary, majorSalary.jsgcglSalary, majorSalary.gczjSalary, majorSalary.fdcjyyglSalary,
      majorSalary.csgdjtgcjsSalary, majorSalary.skjsSalary, majorSalary.jzdqgcjsSalary, majorSalary.jdythjsSalary,
      majorSalary.dqzdhjsSalary, majorSalary.jdsbwxyglSalary, majorSalary.gyjqrjsSalary, majorSalary.qcjcywxjsSalary,
      majorSalary.qczzyzpjsSalary, majorSalary.xnyqcjsSalary, majorSalary.qcyxyfwSalary, majorSalary.zqyqhSalary,
      majorSalary.kjSalary, majorSalary.scyxSalary, majorSalary.gjswSalary, majorSalary.dzswSalary,
      majorSalary.swyySalary, majorSalary.wlglSalary, majorSalary.gsqyglSalary, majorSalary.lsjyglSalary,
      majorSalary.lyglSalary, majorSalary.jdglSalary, majorSalary.hzchyglSalary, majorSalary.whscjyglSalary,
      majorSalary.gbysjmzzSalary, majorSalary.ysdhSalary, majorSalary.hjyssjSalary, majorSalary.cpyssjSalary,
      majorSalary.fzyfssjSalary, majorSalary.sjcbsjyzzSalary, majorSalary.szmtyssjSalary, majorSalary.dmsjSalary,
      majorSalary.jzdhymszzSalary
    )
    )
    // One schema object serves both salary frames, since both come from MajorSalary.
    val majorSalaryDataFrame = ss.sqlContext.createDataFrame(rowSalaryRDD, majorSalarySchema)
    // Appends the national average row. A rerun for the same date adds another row instead of
    // replacing the earlier one.
    majorSalaryDataFrame.write.mode("append")
      .jdbc(mysqlUrl, "cqbigdata_salarytrend", mysqlProps)

    // A one-row RDD holding the Chengdu salary averages after scaling.
    val majorSalaryRDDCD = ss.sparkContext.parallelize(majorSalaryListCD.distinct)
    val rowSalaryRDDCD = majorSalaryRDDCD.map(majorSalary => Row(majorSalary.trendDate, majorSalary.yydzjsSalary,
      majorSalary.jsjyyjsSalary, majorSalary.rjjsSalary, majorSalary.yjsjsyyySalary, majorSalary.ydyykfSalary,
      majorSalary.wlwyyjsSalary, majorSalary.txjsSalary, majorSalary.jzzsgcjsSalary, majorSalary.jzsnsjSalary,
      majorSalary.jzgcjsSalary, majorSalary.jsgcglSalary, majorSalary.gczjSalary, majorSalary.fdcjyyglSalary,
      majorSalary.csgdjtgcjsSalary, majorSalary.skjsSalary, majorSalary.jzdqgcjsSalary, majorSalary.jdythjsSalary,
      majorSalary.dqzdhjsSalary, majorSalary.jdsbwxyglSalary, majorSalary.gyjqrjsSalary, majorSalary.qcjcywxjsSalary,
      majorSalary.qczzyzpjsSalary, majorSalary.xnyqcjsSalary, majorSalary.qcyxyfwSalary, majorSalary.zqyqhSalary,
      majorSalary.kjSalary, majorSalary.scyxSalary, majorSalary.gjswSalary, majorSalary.dzswSalary,
      majorSalary.swyySalary, majorSalary.wlglSalary, majorSalary.gsqyglSalary, majorSalary.lsjyglSalary,
      majorSalary.lyglSalary, majorSalary.jdglSalary, majorSalary.hzchyglSalary, majorSalary.whscjyglSalary,
      majorSalary.gbysjmzzSalary, majorSalary.ysdhSalary, majorSalary.hjyssjSalary, majorSalary.cpyssjSalary,
      majorSalary.fzyfssjSalary, majorSalary.sjcbsjyzzSalary, majorSalary.szmtyssjSalary, majorSalary.dmsjSalary,
      majorSalary.jzdhymszzSalary
    )
    )
    // Pairs the Chengdu salary Row with the shared salary schema by position.
    val majorSalaryDataFrameCD = ss.sqlContext.createDataFrame(rowSalaryRDDCD, majorSalarySchema)
    // The fourth and final write. Once it succeeds, each of the four tables has gained one row for
    // this date.
    majorSalaryDataFrameCD.write.mode("append")
      .jdbc(mysqlUrl, "cqbigdata_salarytrendcd", mysqlProps)

  }
}
