/*
 * Counts how many job descriptions mention each skill name and appends the totals to a MySQL
 * table. Descriptions are read in parallel split on partitionsid, and the distinct skill names are
 * broadcast to every executor. Each row is matched by rjjsSkillFilter, and the per-skill counts
 * are reduced, collected to the driver and inserted one row at a time over JDBC.
 */
import java.sql.DriverManager
import java.util.{Date, Properties}

import org.apache.spark.sql.SparkSession

import scala.collection.mutable

object SkillAnalyze {

  def main(args: Array[String]): Unit = {

    val mysqlUrl = sys.props.getOrElse("mysql.url", "jdbc:mysql://203.0.113.10:3306/cqbigdata?useSSL=false")

    val mysqlProps = new Properties()
    mysqlProps.setProperty("user", "root")
    mysqlProps.setProperty("password", sys.props.getOrElse("mysql.password", "<mysql-password>"))

    val ss = SparkSession.builder.master(sys.props.getOrElse("spark.master", "spark://172.16.13.112:7077")).appName("示例大学就业技能点分析").getOrCreate()
    // The bounds 1 to 10 and the 6 partitions only set how partitionsid is split; rows outside
    // that range still land in the first or last partition.
    val yesterdayDF = ss.read.jdbc(mysqlUrl, " (select job_desc,partitionsid from cqbigdata_job ) a ", "partitionsid", 1L, 10L, 6, mysqlProps)

    val skilllist = ss.read.jdbc(mysqlUrl, "(SELECT distinct s_name FROM cqbigdata_skilllist) b", mysqlProps)
    ss.read.jdbc(mysqlUrl, "(SELECT * FROM cqbigdata_skilllevels) b", mysqlProps)

    //将技能数据集广播到所有的Excutor上
    val skilllistBroadcast = ss.sparkContext.broadcast(skilllist.collect())
    println("分区数：" + yesterdayDF.rdd.partitions.size)

    val starttime = new Date().getTime
    val rdd1 = yesterdayDF.rdd.flatMap(line => {
      // Row.toString gives text such as "[Java and SQL,3]", so the partitionsid value is searched
      // as well.
      rjjsSkillFilter(skilllistBroadcast.value, line.toString())
    }).map((_, 1)).reduceByKey(_ + _)

    val skillCounts = rdd1.collect()

    //定义Mysql连接配置
    val driver = "com.mysql.jdbc.Driver"
    Class.forName(driver)
    var conn: java.sql.Connection = null
    var ps: java.sql.PreparedStatement = null
    val sql = "INSERT INTO cqbigdata_skillcount (s_key,s_count,s_date) VALUES(?,?,sysdate())"
    try {
      conn = DriverManager.getConnection(mysqlUrl, "root", sys.props.getOrElse("mysql.password", "<jdbc-password>"))
      ps = conn.prepareStatement(sql)
      skillCounts.foreach(x => {
        // Null, empty and whitespace-only skill keys are not inserted.
        if(x._1 !=null && x._1.length()>0 && x._1.trim.length()>0){
          ps.clearParameters()
          ps.setString(1,x._1)
          ps.setInt(2,x._2)
          ps.executeUpdate()
        }
      })
    }catch {
      // An error stops the remaining inserts, but rows already executed stay under default
      // auto-commit. It is thrown on, so the job ends in failure.
      case e:Exception =>
        println("错误："+e.getMessage)
        throw e
    }finally{
      if(ps != null){
        ps.close()
      }
      if(conn!=null){
        conn.close()
      }
    }

    val endtime = new Date().getTime
    println("当前执行时间差：---->" + (endtime - starttime))
  }

  def rjjsSkillFilter(skillNames:Array[org.apache.spark.sql.Row],jobDesc:String): List[String] = {
    var skillList = mutable.MutableList[String]()
    val jobDescFilter = jobDesc.toLowerCase
    for(f <- skillNames){
      val m = f.get(0).toString.toLowerCase
      // Matching is a lowercase substring test, so skill "java" also matches "JavaScript".
      if(jobDescFilter.contains(m)) skillList = m +: skillList
    }
    // distinct merges names that differ only in case, so each skill counts at most once per
    // description.
    skillList.distinct.toList
  }

}
